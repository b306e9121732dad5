// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class FocusTarget {
    public Object selection;
    public Object text;
    public long localToRoot(long p0) { return 0; }
}
