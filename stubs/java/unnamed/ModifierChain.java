// Stand-in for Compose UI's Modifier under another name; then() chains two modifiers.
package unnamed;

public interface ModifierChain {
    ModifierChain EMPTY = new EmptyModifier();

    default Modifier then(Object other) { return Mods.then(this, other); }
}
