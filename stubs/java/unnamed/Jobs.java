// Stand-in for kotlinx.coroutines' builders and job helpers: launch, Job lookup, completion handlers, delay.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Jobs {
    public static final MarkerToken NO_THREAD_ELEMENTS = new MarkerToken("NO_THREAD_ELEMENTS");
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(new WorkerThreadFactory());

    /** launch(scope, context, block): block is a suspend lambda (receiver = the new coroutine). */
    public static JobBase launch(Object scope, Object context, Object block, int mask) {
        ja0 ctx = ja0.of(scopeContext(scope)).plus(context);
        if (ctx.get(ContextKeys.INTERCEPTOR) == null) ctx = ctx.plus(Dispatchers.DEFAULT);
        ScopedCoroutine coroutine = new ScopedCoroutine(ctx, true);
        py start = createUnintercepted(block, coroutine, coroutine);
        ContinuationCalls.resumeCancellable(Interception.intercepted(start), mo2.a);
        return coroutine;
    }

    /** The context of a scope object (a TaskScope, a context, or null for an empty one). */
    public static lz scopeContext(Object scope) {
        if (scope instanceof oy) return ((oy) scope).context();
        if (scope instanceof lz) return (lz) scope;
        return ja0.e;
    }

    /** createCoroutineUnintercepted: the lambda's own copy (create), or a frame that calls it once. */
    public static py createUnintercepted(Object block, Object receiver, ContinuationParent completion) {
        if (block instanceof ng) {
            try {
                return ((ng) block).o(completion, receiver);
            } catch (UnsupportedOperationException e) {
                // falls back to calling the lambda
            }
        }
        return new StartFrame(completion, block, receiver);
    }

    public static JobBase jobOf(lz context) {
        return (JobBase) context.n(ContextKeys.JOB);
    }

    public static DisposableHandle invokeOnCompletion(Object job, boolean onCancelling, Object handler) {
        return ((JobBase) job).addHandler(handler, onCancelling, true);
    }

    /** delay(ms): resumes the caller with Unit after ms on its dispatcher, or with the job's cancellation. */
    public static Object delay(long ms, py continuation) {
        if (ms <= 0) return mo2.a;
        lz context = continuation.getContext();
        Object d = context.n(ContextKeys.INTERCEPTOR);
        nz dispatcher = d instanceof nz ? (nz) d : Dispatchers.DEFAULT;
        AtomicBoolean done = new AtomicBoolean();
        JobBase job = jobOf(context);
        Runnable resume = () -> {
            if (done.compareAndSet(false, true)) continuation.resumeWith(mo2.a);
        };
        Runnable cancelRun;
        if (dispatcher instanceof LooperDispatcher) {
            android.os.Handler handler = ((LooperDispatcher) dispatcher).handler();
            handler.postDelayed(resume, ms);
            cancelRun = () -> handler.removeCallbacks(resume);
        } else {
            ScheduledFuture<?> f = TIMER.schedule(() -> dispatcher.dispatch(context, resume), ms, TimeUnit.MILLISECONDS);
            cancelRun = () -> f.cancel(false);
        }
        if (job != null) {
            job.addHandler((dj0) cause -> {
                if (done.compareAndSet(false, true)) {
                    cancelRun.run();
                    CancellationException ce = job.getCancellationException();
                    dispatcher.dispatch(context, () -> continuation.resumeWith(new FailedResult(ce)));
                }
                return mo2.a;
            }, true, true);
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable th) throws T {
        throw (T) th;
    }

    /** The first frame of a started lambda: calls block(receiver, this) once, then passes its result on. */
    static final class StartFrame extends qy {
        private final Object block;
        private final Object receiver;
        private int label;

        StartFrame(ContinuationParent completion, Object block, Object receiver) {
            super(completion);
            this.block = block;
            this.receiver = receiver;
        }

        @Override
        public Object q(Object result) {
            ResultChecks.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                return ((hj0) block).e(receiver, this);
            }
            return result;
        }
    }
}
