// Stand-in for a Compose text field's input session start (written from its callers): the view stand-in's fields
// are EditTexts, with no sessions.
package unnamed;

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
