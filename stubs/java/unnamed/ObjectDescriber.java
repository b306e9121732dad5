// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ObjectDescriber {
    public static String describe(Object p0) { return null; }
}
