// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine: a coroutine whose result goes on to delegate.
package unnamed;

public class ScopeCoroutineBase extends ScopedCoroutine {
    public final Resumable delegate;

    public ScopeCoroutineBase(ExecutionContext context, Resumable delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public void afterCompletion(Object state) {
        ContinuationCalls.resumeCancellable(Interception.intercepted(delegate), Results.recoverResult(state));
    }

    @Override
    public void afterResume(Object state) {
        delegate.resumeWith(Results.recoverResult(state));
    }
}
