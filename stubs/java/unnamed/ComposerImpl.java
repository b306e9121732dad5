// Stand-in for the Compose runtime's Composer under another renamed name (all members are on ak0).
package unnamed;

public class ComposerImpl extends UiComposer {
    ComposerImpl(Composition composition) {
        super(composition);
    }
}
