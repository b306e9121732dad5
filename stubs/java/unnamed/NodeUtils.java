// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class NodeUtils {
    public static Object requireOwner(Object p0) { return null; }
}
