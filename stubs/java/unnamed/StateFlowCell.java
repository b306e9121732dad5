// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under another name.
package unnamed;

public interface StateFlowCell {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);
}
