// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class k90 {
    public TextSource a;
    public Object f(int p0, int p1) { return null; }
}
