// Stand-in for Compose UI's empty Modifier under another name.
package unnamed;

public class ModifierCompanion extends Modifiers {
    public static final ModifierCompanion INSTANCE = new EmptyModifier();
    public static final ModifierCompanion instance = INSTANCE;
}
