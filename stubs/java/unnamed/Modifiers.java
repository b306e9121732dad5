// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Modifiers {
    public static Modifiers Empty;
    public static Object base;
    public static UiModifier materialize(Object p0, Object p1) { return null; }
}
