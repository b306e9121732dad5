// Stand-in for the Compose runtime's snapshot StateRecord (a versioned copy of a state's value).
package unnamed;

public abstract class CacheNode {
    public long id;
    public CacheNode next;

    public CacheNode(long id) {
        this.id = id;
    }

    public abstract void copyFrom(CacheNode other);

    public CacheNode copy(long id) {
        throw new UnsupportedOperationException();
    }
}
