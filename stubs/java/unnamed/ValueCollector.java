// Stand-in for kotlinx.coroutines.flow.FlowCollector: emit is a suspend call (returns a result or COROUTINE_SUSPENDED).
package unnamed;

public interface ValueCollector {
    Object emit(Object value, ContinuationParent continuation);
}
