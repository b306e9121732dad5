// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextForeground {
    public Object alpha() { return null; }
    public FillBrush brush() { return null; }
    public Object color() { return null; }
}
