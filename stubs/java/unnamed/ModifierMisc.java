// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ModifierMisc {
    public static Object wrapContent(Object p0) { return null; }
}
