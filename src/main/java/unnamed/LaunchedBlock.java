package unnamed;

/**
 * Launched-effect blocks: kind 4 (call state, rotateLocked) puts the rotation lock back to the
 * setting when the share source changes; kind 23 (service, onExpand) closes the warning banner a
 * while after its message shows; kind 61 (null, route state) reads the audio route into Settings'
 * route panel every second while it shows.
 */
public final class LaunchedBlock extends SuspendLambdaBase implements Acceptor, Awaitable {
    public final Object first;
    public final Object second;
    public final byte kind;
    public int label;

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
        } else if (kind == 23) {
            // The banner's close action, as a snackbar's timeout (the service, an accessibility one, is provided by none here).
            if (label++ == 0 && Jobs.delay(10000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
            ((Action) second).invoke();
        }
        while (kind == 61) {
            ((MutableState) second).setValue(AudioIdentityManager.currentAudioDevice());
            if (Jobs.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return UnitValue.INSTANCE;
    }
}
