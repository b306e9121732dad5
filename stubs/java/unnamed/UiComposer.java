// Stand-in for the Compose runtime's Composer under another renamed name (all members are on ak0).
package unnamed;

public class UiComposer extends ak0 {
    UiComposer(Composition composition) {
        super(composition);
    }
}
