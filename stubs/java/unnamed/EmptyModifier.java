// Stand-in for Compose UI's empty Modifier: every empty-modifier constant is one of these.
package unnamed;

public class EmptyModifier extends ModifierRoot {
    public static final EmptyModifier instance = new EmptyModifier();
}
