// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ObjectDescriber {
    public static String describe(Object p0) { return p0.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(p0)); }
}
