// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under another name.
package unnamed;

public interface ObservableState {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);

    default void update(Object value) {
        compareAndSet(null, value);
    }
}
