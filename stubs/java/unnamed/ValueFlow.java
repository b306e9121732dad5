// Stand-in for kotlinx.coroutines.flow.Flow.
package unnamed;

public interface ValueFlow {
    Object collect(ValueCollector collector, ContinuationParent continuation);
}
