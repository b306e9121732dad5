// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ObserverList {
    public Object[] items;
    public int size;
}
