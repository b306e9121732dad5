// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ModifierCompanion {
    public static ModifierCompanion INSTANCE;
    public static ModifierCompanion instance;
}
