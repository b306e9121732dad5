// Stand-in for the Compose runtime's DerivedSnapshotState (the derived state itself).
package unnamed;

public abstract class ComputeKey implements Node {
    public CacheNode key;
    public Object arg;

    public ComputedValue compute(ComputedValue readable, ComputeContext context, boolean forceDependencyReads, Object calculation) {
        return readable;
    }

    public Object getValue() {
        return null;
    }
}
