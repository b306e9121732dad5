// Stand-in for the Compose runtime's Composer under another renamed name (all members are on ak0).
package unnamed;

public class Canvas2 extends ComposerImpl {
    Canvas2(Composition composition) {
        super(composition);
    }
}
