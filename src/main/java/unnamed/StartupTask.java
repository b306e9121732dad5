package unnamed;

/**
 * Start-up work launched once per process on the app scope (off the main thread): kind 0 loads the
 * server directory, kind 1 the invite-link handler's warm-up.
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
        if (kind == 0) {
            try {
                ServerDirectory.load();
            } catch (Exception e) {
                ChatLog.log("Server list: " + e.getMessage(), true);
            }
            return UnitValue.INSTANCE;
        }
        // Nothing in the sources reads what a warm-up would prepare (UriHandler.context): links are handled
        // when opened (UriHandler.isInviteUrl, InviteLookup).
        ChatLog.log("Link handler ready", true);
        return UnitValue.INSTANCE;
    }
}
