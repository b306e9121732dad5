// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface LayoutScope {
    default Object awaitInScope(Object p0, Object p1) { return null; }
}
