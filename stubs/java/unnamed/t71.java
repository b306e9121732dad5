// Stand-in for Compose UI's Modifier companion (the empty modifier) under a renamed name.
package unnamed;

public class t71 {
    public static final Object b = ModifierCompanion.INSTANCE;
}
