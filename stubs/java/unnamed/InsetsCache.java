// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class InsetsCache {
    public static WeakHashMap HOLDERS;
}
