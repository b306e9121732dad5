// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Owners {
    public static Host requireOwner(Object p0) { return null; }
}
