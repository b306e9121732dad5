// Stand-in for Compose UI's empty Modifier under another name.
package unnamed;

public class ModifierRoot extends ModifierCompanion {
    public static final ModifierRoot INSTANCE = new EmptyModifier();
    public static final ModifierRoot instance = INSTANCE;
    public static final ModifierRoot EMPTY = INSTANCE;
}
