// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class k90 {
    public Object a;
    public Object f(int p0, int p1) { return null; }
}
