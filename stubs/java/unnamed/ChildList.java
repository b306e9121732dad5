// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ChildList {
    public Object vector;
    public Object get(int p0) { return null; }
}
