// Stand-in for distinctUntilChanged's collector: passes a value on only when it differs from the last one.
package unnamed;

public final class ForwardingCollector implements ValueCollector {
    public final FlowCollectorWrapper flow;
    public final ImageTools previous;
    public final ValueCollector downstream;

    public ForwardingCollector(FlowCollectorWrapper flow, ImageTools previous, ValueCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, ContinuationParent continuation) {
        if (previous.value != ValueConverter.EMPTY && java.util.Objects.equals(previous.value, value)) return mo2.a;
        previous.value = value;
        return downstream.emit(value, continuation);
    }
}
