// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CollectionSizes {
    public static int capacityOf(Object p0) { return p0 instanceof java.util.Collection ? ((java.util.Collection) p0).size() : 10; }
    public static int sizeHint(Object p0) { return p0 instanceof java.util.Collection ? ((java.util.Collection) p0).size() : 10; }
    public static int sizeOf(Object p0) { return p0 instanceof java.util.Collection ? ((java.util.Collection) p0).size() : 10; }
    public static int sizeOrDefault(Object p0) { return p0 instanceof java.util.Collection ? ((java.util.Collection) p0).size() : 10; }
}
