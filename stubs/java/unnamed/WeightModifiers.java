// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class WeightModifiers {
    public static Object fillMaxWidth(Object p0, float p1) { return null; }
    public static Object size(Object p0, float p1) { return null; }
}
