// Stand-in for the Compose runtime's Composer: the one concrete composer, castable to every name.
package unnamed;

public final class ComposerK extends Canvas2 {
    ComposerK(Composition composition) {
        super(composition);
    }
}
