// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class EmptyValues {
    public static Map EMPTY;
    public static Map EMPTY_MAP;
    public static Map INSTANCE;
    public static EmptyValues emptyMap;
}
