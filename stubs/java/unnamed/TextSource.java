// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextSource {
    public TextSource(Object p0, byte p1) {}
    protected TextSource() {}
    public Object length() { return null; }
}
