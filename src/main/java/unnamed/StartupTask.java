package unnamed;

/**
 * Start-up work launched once per process on the app scope: kind 0 warms up the server directory,
 * kind 1 the invite-link handler.
 */
public final class StartupTask extends SuspendLambdaBase implements Acceptor {
    public final byte kind;

    public StartupTask(int arity, ContinuationParent completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new StartupTask(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StartupTask) create((ContinuationParent) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // TODO(H): the directory/link warm-up bodies are not in the sources; both only log for now.
        ChatLog.log(kind == 0 ? "Server directory ready" : "Link handler ready", true);
        return UnitValue.INSTANCE;
    }
}
