// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ObjectVector {
    public Object[] content;
    public int size;
    public Object removeAt(int p0) { return null; }
}
