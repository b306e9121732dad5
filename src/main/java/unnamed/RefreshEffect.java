// A launched effect of the file browser: keyed on the file source; a new source after the first one bumps the
// reload counter.
package unnamed;

public final class RefreshEffect extends SuspendLambdaBase implements Acceptor {
    public final Object source;
    public final MutableState needsRefresh;
    public final BufferPool reloads;
    public final byte kind;

    public RefreshEffect(Object source, MutableState needsRefresh, BufferPool reloads, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.needsRefresh = needsRefresh;
        this.reloads = reloads;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new RefreshEffect(source, needsRefresh, reloads, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendLambdaBase) create((ContinuationParent) continuation, receiver)).invokeSuspend(mo2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (Boolean.TRUE.equals(needsRefresh.getValue())) reloads.setIntValue(reloads.getIntValue() + 1);
        else needsRefresh.setValue(Boolean.TRUE);
        return mo2.a;
    }
}
