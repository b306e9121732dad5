// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class UiNodeFields {
    public static Object setCompositeKeyHash;
    public static Object setLocals;
    public static Object setMeasurePolicy;
    public static Object setModifier;
    public static Object startAlignment;
}
