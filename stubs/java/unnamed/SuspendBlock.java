// Stand-in for suspend lambdas run by sheet/slider code (kind 4: sheet show animation, 28: slider drag scope).
package unnamed;

public final class SuspendBlock extends SuspendLambdaBase implements Acceptor {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SuspendBlock(Object first, ContinuationParent completion, byte kind) {
        this(first, null, completion, kind);
    }

    public SuspendBlock(Object first, Object second, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new SuspendBlock(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendLambdaBase) create((ContinuationParent) continuation, receiver)).invokeSuspend(mo2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Kind 4 comes only from MultiActionTask kind 5 and kind 28 only from SliderState.produce, neither of
        // which is reached (sliders are SeekBars): nothing to run.
        return mo2.a;
    }
}
