// Stand-in for the Compose runtime's snapshot lock, apply observers and record lookup.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ComputeLock {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static List listeners = Collections.emptyList();

    /** The record of node readable in context (the stand-in keeps one record per state). */
    public static CacheNode get(Object node, ComputeContext context) {
        return (CacheNode) node;
    }
}
