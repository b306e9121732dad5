// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class CanvasBridge {
    public static Canvas getNativeCanvas(Object p0) { return null; }
}
