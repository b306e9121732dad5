// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow): a value with equals-based
// compareAndSet, conflating collectors (suspending, OwnerContinuation frames) and plain listeners.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class MutableState2 extends EventBus implements ValueFlow {
    private static final Object NONE = new MarkerToken("NONE");

    private Object value;
    private final ArrayList<OwnerContinuation> waiters = new ArrayList<>();

    public MutableState2(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        updateState(null, newValue);
    }

    @Override
    public void update(Object value) {
        setValue(value);
    }

    public boolean compareAndSet(Object expect, Object update) {
        return updateState(expect, update);
    }

    public boolean h(Object expect, Object update) {
        return updateState(expect, update);
    }

    /** Sets update if the value equals expect (null: always); collectors and listeners see the change. */
    public boolean updateState(Object expect, Object update) {
        ArrayList<OwnerContinuation> wake;
        synchronized (this) {
            if (expect != null && !Objects.equals(value, expect)) return false;
            if (Objects.equals(value, update)) return true;
            value = update;
            wake = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (OwnerContinuation frame : wake) {
            ContinuationCalls.resumeCancellable(Interception.intercepted(frame), mo2.a);
        }
        for (Object listener : listeners) {
            ((dj0) listener).f(update);
        }
        return true;
    }

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /** collect: emits the current value and every later distinct value; never completes normally. */
    public Object collect(ValueCollector collector, ContinuationParent continuation) {
        OwnerContinuation frame;
        if (continuation instanceof OwnerContinuation && (((OwnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OwnerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OwnerContinuation(this, continuation);
            frame.flow = this;
            frame.step = new StepState(collector);
            frame.pending = NONE;
            watchCancellation(frame);
        }
        ResultChecks.throwOnFailure(frame.result);
        ValueCollector target = frame.step.collector;
        while (true) {
            Object current;
            synchronized (this) {
                current = value;
                if (frame.pending != NONE && Objects.equals(current, frame.pending)) {
                    frame.label = 2;
                    waiters.add(frame);
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            frame.pending = current;
            frame.label = 1;
            Object r = target.emit(current, frame);
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        }
    }

    private void watchCancellation(OwnerContinuation frame) {
        JobBase job = Jobs.jobOf(frame.getContext());
        if (job == null) return;
        job.addHandler((dj0) cause -> {
            boolean waiting;
            synchronized (this) {
                waiting = waiters.remove(frame);
            }
            if (waiting) {
                ContinuationCalls.resumeCancellable(Interception.intercepted(frame), new FailedResult(job.getCancellationException()));
            }
            return mo2.a;
        }, true, false);
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ")";
    }
}
