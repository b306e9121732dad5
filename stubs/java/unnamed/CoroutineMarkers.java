// Stand-in for kotlin.coroutines.intrinsics (the suspended marker under another name).
package unnamed;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
