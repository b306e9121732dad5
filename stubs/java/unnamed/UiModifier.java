// Stand-in for Compose UI's Modifier under another name: the bottom of the family, implemented by
// every concrete modifier (factories return it).
package unnamed;

public interface UiModifier extends Modifier, ResolvedModifier {
    @Override
    default UiModifier then(Object other) { return Mods.then(this, other); }
}
