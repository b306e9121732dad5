// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import java.util.List;

public class IndexNode {
    public int id;
    public IndexSource owner;
    public static List collect(int p0, Object p1) { return null; }
}
