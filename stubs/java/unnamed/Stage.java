// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface Stage {
    default Object apply(Awaitable p0, Object p1) { return null; }
    default boolean matches(StateReducer p0) { return false; }
}
