// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ThreadState {
    /** The derived-state observers of this thread: none in the stand-in. */
    public static ObserverList current() { ObserverList l = new ObserverList(); l.items = new Object[0]; return l; }
    public static LazyRef lazyOf(Object p0) { return new LazyRef(p0); }
}
