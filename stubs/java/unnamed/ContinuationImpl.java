// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name: frames override invokeSuspend.
package unnamed;

public abstract class ContinuationImpl extends qy {
    public ContinuationImpl(ContinuationParent completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object q(Object result) {
        return invokeSuspend(result);
    }
}
