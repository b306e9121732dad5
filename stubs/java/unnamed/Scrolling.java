// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Scrolling {
    public static Object rememberScrollState(Object p0) { return null; }
}
