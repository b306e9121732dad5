// Stand-in for the Compose runtime's Composer under another renamed name (all members are on ak0).
package unnamed;

public class ComposeContext extends Canvas2 {
    ComposeContext(Composition composition) {
        super(composition);
    }
}
