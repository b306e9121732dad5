// Stand-in for Compose UI's CanvasDrawScope under a renamed name: e its draw params (c the canvas),
// h the cached stroke paint, d() the packed size.
package unnamed;

public class xm {
    public Params e = new Params();
    public n8 h;
    public long size;

    public long d() {
        return size;
    }

    public static final class Params {
        public vm c = new vm();
    }
}
