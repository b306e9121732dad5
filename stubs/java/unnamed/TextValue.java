// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextValue {
    public TextValue(Object p0) {}
    protected TextValue() {}
}
