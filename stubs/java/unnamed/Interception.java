// Stand-in for kotlin.coroutines.intrinsics.intercepted(): the frame wrapped with its context's dispatcher (cached in g).
package unnamed;

public final class Interception {
    public static py intercepted(py continuation) {
        if (!(continuation instanceof qy)) return continuation;
        qy impl = (qy) continuation;
        py cached = impl.g;
        if (cached == null) {
            Object dispatcher = impl.getContext().n(ContextKeys.INTERCEPTOR);
            cached = dispatcher instanceof nz ? new x40((nz) dispatcher, impl) : impl;
            impl.g = cached;
        }
        return cached;
    }
}
