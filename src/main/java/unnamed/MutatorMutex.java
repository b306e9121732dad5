/*
 * Holds at most one active Mutation in an atomic reference. A new mutation replaces the current
 * one when its priority is not lower and cancels the old one's completer; otherwise it is refused
 * with a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference a = new AtomicReference<>(null);
    public final MutationQueue b = new MutationQueue();

    public final void a(Mutation mutation) {
        while (true) {
            Object current = this.a.get();
            if (current == null || mutation.priority.compareTo(((Mutation) current).priority) >= 0) {
                // If another thread swapped the reference in between, the loop checks priority
                // again against the new current mutation.
                if (!this.a.compareAndSet(current, mutation)) {
                    if (this.a.get() != current) continue;
                } else {
                    if (current != null) {
                        Completer completer = ((Mutation) current).completer;
                        completer.cancel(new InterruptException("Mutation interrupted", (byte) 0));
                    }
                    return;
                }
            } else {
                throw new CancellationException("Current mutation had a higher priority");
            }
        }
    }
}
