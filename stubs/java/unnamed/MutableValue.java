// Stand-in for the Compose runtime's MutableState<T> under another renamed name.
package unnamed;

public interface MutableValue extends ReadableValue {
    Object getValue();

    void setValue(Object value);
}
