// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: q is invokeSuspend, g caches the intercepted continuation.
package unnamed;

public abstract class qy extends ng {
    public py g;

    public qy(ContinuationParent completion) {
        super(completion);
    }

    public void resumeWithValue(Object result) {
        resumeWith(result);
    }
}
