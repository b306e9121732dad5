// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ComposeNodes {
    public static Object centerHorizontally;
    public static VerticalAlign centerVertically;
    public static ComposeNodes columnScope;
    public static SetterField setCompositeKeyHash;
    public static SetterField setLocalMap;
    public static SetterField setMeasurePolicy;
    public static SetterField setModifier;
    public static Object start;
    public static Object topStart;
    public Object align(Object p0, Object p1) { return null; }
}
