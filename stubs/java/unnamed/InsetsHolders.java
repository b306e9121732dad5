// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class InsetsHolders {
    public static Object current(Object p0) { return null; }
}
