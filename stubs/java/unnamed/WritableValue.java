// Stand-in for the Compose runtime's MutableState<T> under another renamed name.
package unnamed;

public interface WritableValue extends MutableState, ReadableValue {
    Object getValue();

    void setValue(Object value);
}
