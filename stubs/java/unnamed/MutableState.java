// Stand-in for the Compose runtime's MutableState<T>.
package unnamed;

public interface MutableState extends StateValue {
    Object getValue();

    void setValue(Object value);
}
