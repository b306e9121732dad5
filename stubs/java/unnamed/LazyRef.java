// Stand-in for Kotlin's lazy { } as Compose UI holds it (also a ComputeKey, B's derived-state type).
package unnamed;

public class LazyRef extends ComputeKey {
    private Object initializer;
    private Object value;

    public LazyRef(Object initializer) { this.initializer = initializer; }

    @Override
    public ComputedValue compute(ComputedValue readable, ComputeContext context, boolean forceDependencyReads, Object calculation) {
        return null;
    }

    @Override
    public Object getValue() {
        if (initializer != null) {
            value = ((si0) initializer).a();
            initializer = null;
        }
        return value;
    }
}
