/*
 * Cancellable job bound to a parent that treats every throwable as unrecoverable.
 */
package unnamed;

public final class NoRetryExceptionHandler extends CancellableJob {
    public NoRetryExceptionHandler(ParentJob callback) {
        super(callback);
    }

    @Override
    public final boolean isRecoverable(Throwable th) {
        return false;
    }
}
