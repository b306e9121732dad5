// Stand-in for a two-value holder under a renamed name: a Saver (kind 1: f save, g restore) or a flow's
// sharing config (kind 3: f upstream, g context).
package unnamed;

public class qx1 {
    public final Object f, g;
    public final byte kind;

    public qx1(Object f, Object g, byte kind) {
        this.f = f;
        this.g = g;
        this.kind = kind;
    }
}
