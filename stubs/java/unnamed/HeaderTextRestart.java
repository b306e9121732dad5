// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class HeaderTextRestart {
    public HeaderTextRestart(Object p0, long p1, Object p2, int p3, int p4) {}
    protected HeaderTextRestart() {}
}
