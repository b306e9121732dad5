// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ModifierRoot {
    public static Object EMPTY;
    public static ModifierRoot INSTANCE;
    public static ModifierRoot instance;
}
