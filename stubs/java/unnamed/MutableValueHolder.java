// Stand-in for the Compose runtime's MutableState under another renamed name (see ValueHolder).
package unnamed;

public class MutableValueHolder extends ValueHolder {
    public MutableValueHolder(Object value) {
        super(value);
    }
}
