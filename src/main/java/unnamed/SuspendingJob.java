/*
 * Coroutine that wraps its block in a continuation when constructed and starts it in runBody by
 * resuming with Unit. On failure it unwraps a WrappedException to its cause, completes itself with
 * that failure, then rethrows the throwable unchecked.
 */
package unnamed;

public final class SuspendingJob extends ScopedCoroutine {

  public final ContinuationParent job;
  
  public SuspendingJob(JobContext context, Acceptor block) {
    super(context, false);
    this.job = (ContinuationParent) AppHelpers.createUnintercepted(this, this, block);
  }

  @Override
  public final void runBody() {
    try {
      try {
        ContinuationCalls.resumeCancellable(AppHelpers.resolveDelegate(job), Unit.INSTANCE);
      } catch (Throwable thrown) {
        Throwable th = thrown;
        if (th instanceof WrappedException) {
          th = ((WrappedException) th).cause;
        }

        // Completing with the failure before rethrowing means this coroutine records the error
        // even though the exception keeps propagating.
        resumeWithResult(Results.failure(th));
        throw th;
      }
    } catch (Throwable failure) {
      throw sneakyThrow(failure);
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
