// Stand-in for Compose UI's Modifier (one interface; the other renamed spellings are its supertypes).
package unnamed;

public interface Modifier extends UiModifier, ViewModifier, BaseModifier, ModifierChain {
}
