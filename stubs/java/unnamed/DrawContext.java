// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class DrawContext {
    public Object drawContent() { return null; }
}
