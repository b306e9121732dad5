// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (Kotlin name): a read-only view of a state flow.
package unnamed;

public final class op1 implements ValueFlow {
    public final qa2 state;

    public op1(qa2 state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    @Override
    public Object collect(ValueCollector collector, ContinuationParent continuation) {
        return ((MutableState2) state).collect(collector, continuation);
    }
}
