// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ThreadState {
    public static ObserverList current() { return null; }
    public static LazyRef lazyOf(Object p0) { return null; }
}
