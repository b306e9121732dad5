// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class IntMaps {
    public static final IntMap EMPTY = new IntMap();
}
