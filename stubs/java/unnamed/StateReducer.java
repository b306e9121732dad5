// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface StateReducer {
    default Object invoke(Object p0) { return null; }
}
