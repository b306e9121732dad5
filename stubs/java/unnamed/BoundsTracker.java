// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import java.util.List;

public class BoundsTracker {
    public BoundsBuffer bounds;
    public List nodes;
    public int indexOf(Object p0) { return 0; }
}
