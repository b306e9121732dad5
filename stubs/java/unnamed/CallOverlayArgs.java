// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class CallOverlayArgs {
    public CallOverlayArgs(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, byte p9) {}
    protected CallOverlayArgs() {}
}
