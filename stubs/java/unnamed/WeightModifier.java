// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class WeightModifier {
    public WeightModifier(float p0, boolean p1) {}
    protected WeightModifier() {}
}
