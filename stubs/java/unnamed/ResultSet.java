// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ResultSet {
    public ResultSet(int p0) {}
    protected ResultSet() {}
    public Object add(Object p0) { return null; }
}
