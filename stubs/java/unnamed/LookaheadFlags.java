// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import java.util.Map;

public class LookaheadFlags {
    public boolean dirty;
    public Map positions;
    public Object usedInLayout;
    public Object usedInMeasure;
}
