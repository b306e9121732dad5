// Stand-in for the Compose runtime's MutableState under another renamed name (see ValueHolder).
package unnamed;

public class da1 extends ObservableValue {
    public da1(Object value) {
        super(value);
    }
}
