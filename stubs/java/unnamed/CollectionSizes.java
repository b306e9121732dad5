// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class CollectionSizes {
    public static Object capacityOf(Object p0) { return null; }
    public static Object sizeHint(Object p0) { return null; }
    public static Object sizeOf(Object p0) { return null; }
    public static int sizeOrDefault(Object p0) { return 0; }
}
