// Stand-in for a lock-guarded registry (Kotlin name): c is the lock, d the map.
package unnamed;

import java.util.HashMap;

public final class rx1 {
    public final Object c = new Object();
    public final HashMap d = new HashMap();
}
