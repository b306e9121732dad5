// Stand-in for Compose UI's Modifier. The renamed spellings form one family: ViewModifier, BaseModifier
// and ModifierChain are its supertypes, UiModifier its subtype, and every concrete modifier is a
// UiModifier, so a modifier value fits a variable of any spelling.
package unnamed;

public interface Modifier extends ViewModifier, BaseModifier, ModifierChain, w71 {
}
