// Stand-in for the Compose runtime's MutableState<T>.
package unnamed;

public interface MutableState extends StateValue, ReadableState {
    Object getValue();

    void setValue(Object value);
}
