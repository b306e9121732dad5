// Stand-in for the Compose runtime's Composer: the one concrete composer, castable to every name.
package unnamed;

public final class ComposerK extends ComposeContext {
    ComposerK(Composition composition) {
        super(composition);
    }
}
