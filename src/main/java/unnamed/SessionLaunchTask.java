package unnamed;

/** Starts a text input session (TODO(H): the stand-in uses plain EditTexts, not sessions). */
public final class SessionLaunchTask extends SuspendLambdaBase implements Acceptor {
    public final Session session;
    public final Object position;
    public final SessionInfo info;
    public final SessionCallback callback;

    public SessionLaunchTask(Session session, Object position, SessionInfo info, SessionCallback callback, ContinuationParent completion) {
        super(2, completion);
        this.session = session;
        this.position = position;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new SessionLaunchTask(session, position, info, callback, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SessionLaunchTask) create((ContinuationParent) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return UnitValue.INSTANCE;
    }
}
