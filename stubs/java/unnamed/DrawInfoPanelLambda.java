// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class DrawInfoPanelLambda {
    public DrawInfoPanelLambda(byte p0, int p1, Object p2, Object p3, Object p4, Object p5) {}
    protected DrawInfoPanelLambda() {}
}
