/*
 * Deferred action whose run() does one of three things picked by kind. Kind 0, set by the
 * two-argument constructor, advances a TimeSource to deadline. Kind 1 returns a Clock's elapsed
 * result for deadline. Any other kind adds 65536 to an AtomicLong and reports whether
 * System.nanoTime() has passed deadline.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class DeferredTask implements Action {
    public final byte kind;
    public final Object target;
    public final long deadline;

    public DeferredTask(long deadline, TimeSource target) {
        kind = 0;
        this.deadline = deadline;
        this.target = target;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        long deadline = this.deadline;

        Object target = this.target;

        switch (kind) {
            case 0:
                ((TimeSource) target).advance(deadline);
                return NoResult.INSTANCE;
            case 1:
                return ((Clock) (Host) target).elapsed(deadline);
            default:
                ((AtomicLong) target).addAndGet(65536L);
                return System.nanoTime() > deadline;
        }
    }

    public DeferredTask(Object target, long deadline, byte kind) {
        this.kind = kind;
        this.target = target;
        this.deadline = deadline;
    }
}
