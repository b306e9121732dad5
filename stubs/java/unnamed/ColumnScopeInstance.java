// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ColumnScopeInstance {
    public static Object INSTANCE;
}
