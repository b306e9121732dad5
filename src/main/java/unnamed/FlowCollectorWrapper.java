/*
 * A flow that collects its upstream through a ForwardingCollector. That collector is given this
 * flow, a new holder for the previous value and the downstream collector.
 */
package unnamed;

public final class FlowCollectorWrapper implements ValueFlow {
    public final ValueFlow upstream;

    public FlowCollectorWrapper(ValueFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, ContinuationParent continuation) {
        // Holds the last value seen by the forwarding collector, starting empty
        ImageTools previous = new ImageTools();
        previous.value = ValueConverter.EMPTY;
        ForwardingCollector forwarding = new ForwardingCollector(this, previous, collector);
        Object result = this.upstream.collect(forwarding, continuation);
        // If the upstream suspends, the marker is passed back to the caller so it can resume
        // later. Otherwise collection has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
