// Stand-in for the Compose runtime's MutableState under another renamed name (see ValueHolder).
package unnamed;

public class ObservableValue extends MutableValueHolder {
    public ObservableValue(Object value) {
        super(value);
    }
}
