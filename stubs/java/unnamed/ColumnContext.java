// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ColumnContext {
    public static Object instance;
}
