/*
 * Provides a single shared job that is always active. Cancelling does nothing and starting reports
 * false. Attaching children or completion handlers returns Handles.NONE, while awaiting it or
 * asking for its cancellation exception throws.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final public class NonCancellableJob extends JobBase implements Job {
    /**
     * The one shared instance, built with the Contexts.EMPTY key.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Contexts.EMPTY);

    @Override
    public final Object awaitJob(ContinuationParent continuationParent) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

   @Override
   public final void cancel(CancellationException cause) {
   }

   @Override
   public final ChildHandle attachChild(ChildJob childJob) {
      return Handles.NONE;
   }

   @Override
   public final CancellationException getCancellationException() {
      // Throws IllegalStateException, since this job is never cancelled and has no cancellation
      // cause to give.
      throw new IllegalStateException("This job is always active");
   }

   @Override
   public final boolean start() {
      // Reports false, since the job is already active and there is nothing to start.
      return false;
   }

   @Override
   public final DisposableHandle invokeOnCompletionHandler(ChangeListener listener) {
      return Handles.NONE;
   }

   @Override
   public final String toString() {
      return "NonCancellable";
   }

   public NonCancellableJob(final ContextKey key) {
      super(key);
   }

    @Override
    final public DisposableHandle invokeOnCompletion(boolean onCancelling,
        boolean invokeImmediately,
        ActionHandler handler) {
        return Handles.NONE;
    }
}
