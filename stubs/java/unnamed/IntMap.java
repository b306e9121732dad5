// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class IntMap {
    public Object put(int p0, Object p1) { return null; }
    public void set(int p0, Object p1) {  }
}
