/*
 * Holds an immutable five-field record of a completed result together with its cancellation
 * handler, cancellation slot, resume token and cancellation cause. Two builders use integer masks
 * to decide which fields come from the arguments and which are dropped or kept over, and equals,
 * hashCode and toString all work over the same five fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Object result;
    public final CancelCallback cancelHandler;
    public final ComposeSlot onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Each set mask bit drops one argument: bit 2 nulls the cancel callback, bit 4 the slot and
     * bit 16 the cause, while idempotentResume is always null here. For example mask 6 keeps only
     * the result and the cause.
     */
    public CompletedContinuation(Object result, CancelCallback cancelCallback, ComposeSlot componentFactory, CancellationException cause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelCallback, (mask & 4) != 0 ? null : componentFactory, null, (mask & 16) != 0 ? null : cause);
    }

    /**
     * Mask bits choose between source and argument: bit 2 keeps the source's cancel handler and
     * bit 16 its cause, otherwise the given values are used; result, slot and resume token always
     * come from the source. With mask 0 both handler and cause are replaced.
     */
    public static CompletedContinuation copy(CompletedContinuation source, CancelCallback cancelCallback, CancellationException cause, int mask) {
        Object obj = source.result;
        CancelCallback cancelHandler = (mask & 2) != 0 ? source.cancelHandler : cancelCallback;
        ComposeSlot onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        Throwable cancelCause = (mask & 16) != 0 ? source.cancelCause : cause;
        return new CompletedContinuation(obj, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other = (CompletedContinuation) obj;
        if (!ObjectChecks.equal(this.result, other.result)) {
            return false;
        }
        if (!ObjectChecks.equal(this.cancelHandler, other.cancelHandler)) {
            return false;
        }
        if (!ObjectChecks.equal(this.onCancellation, other.onCancellation)) {
            return false;
        }
        if (!ObjectChecks.equal(this.idempotentResume, other.idempotentResume)) {
            return false;
        }
        if (!ObjectChecks.equal(this.cancelCause, other.cancelCause)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same five fields as equals in the same order, multiplying by 31 between steps and
     * counting a null field as 0.
     */
    @Override
    public final int hashCode() {
        Object obj = this.result;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelCallback handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        ComposeSlot callback = this.onCancellation;
        int hashCode3 = (hashCode2 + (callback == null ? 0 : callback.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int hashCode4 = (hashCode3 + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public CompletedContinuation(Object result, CancelCallback cancelHandler, ComposeSlot onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
