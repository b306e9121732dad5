/*
 * Scoped coroutine whose resume path races against suspension through one int decision field, read
 * and swapped with Unsafe at decisionOffset. Completion takes the same path as resume.
 */
package unnamed;

import sun.misc.Unsafe;

public final class SafeContinuation extends ScopeCoroutineBase {
    private volatile int _decision$volatile;
    public static final long decisionOffset;

    static {
        try {
            // The field offset is looked up once at class load; any reflection failure is rethrown
            // unchecked from the static block.
            decisionOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SafeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.ScopeCoroutineBase
    public final void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override // unnamed.ScopeCoroutineBase
    public final void afterResume(Object state) {
        Unsafe unsafe;
        long offset;
        // Either record the result as resumed (0 -> 2) or, if already suspended, dispatch it
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = SafeContinuation.decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            // Decision 1 means the caller has already suspended, so the result is recovered and
            // resumed on the intercepted delegate. Any other non-zero value means a second resume
            // and is reported as illegal state.
            if (decision != 0) {
                if (decision == 1) {
                    Dispatch.resumeCancellable(Interception.intercepted(delegate), Results.recoverResult(state));
                    return;
                }
                Errors.illegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public SafeContinuation(ExecutionContext context, Resumable continuation) {
        super(context, continuation);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
