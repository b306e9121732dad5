// Stand-in for kotlinx.coroutines.flow' StateFlowSlot: the collector a suspended collect frame serves.
package unnamed;

public final class StepState {
    public final ValueCollector collector;

    public StepState(ValueCollector collector) {
        this.collector = collector;
    }
}
