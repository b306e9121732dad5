package unnamed;

/**
 * Launched-effect blocks: kind 4 (call state, rotateLocked) puts the rotation lock back to the
 * setting when the share source changes; kind 23 (service, onExpand) is the warning banner's; kind 61 (null, route state) reads the audio route into Settings'
 * route panel (J61) every second while it shows.
 */
public final class LaunchedBlock extends SuspendLambdaBase implements Acceptor, Awaitable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LaunchedBlock(Object first, Object second, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new LaunchedBlock(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LaunchedBlock) create((ContinuationParent) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (kind == 4) {
            ((MutableState) second).setValue(((CallState) first).settings.cameraRotateLock);
        }
        // TODO(H): kind 23 (warning banner's service effect).
        while (kind == 61) {
            ((MutableState) second).setValue(AudioIdentityManager.currentAudioDevice());
            if (Jobs.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return UnitValue.INSTANCE;
    }
}
