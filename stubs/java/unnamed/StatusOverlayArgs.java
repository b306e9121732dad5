// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class StatusOverlayArgs {
    public StatusOverlayArgs(byte p0, int p1, Object p2, Object p3) {}
    protected StatusOverlayArgs() {}
}
