// Stand-in for Compose's TextFieldSelectionManager.
package unnamed;

public class SelectionManager {
    public void deselect(Object position) {
    }
}
