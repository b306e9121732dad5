// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import java.util.WeakHashMap;

public class InsetsCache {
    public static final WeakHashMap HOLDERS = new WeakHashMap();
}
