// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PaddingModifier {
    public PaddingModifier(float p0, float p1, float p2, float p3, boolean p4) {}
    protected PaddingModifier() {}
}
