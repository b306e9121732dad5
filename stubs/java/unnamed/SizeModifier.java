// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SizeModifier {
    public SizeModifier(float p0) {}
    protected SizeModifier() {}
    public Object then(Object p0) { return null; }
}
