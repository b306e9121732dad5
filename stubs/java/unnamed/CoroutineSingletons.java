// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is the marker a suspend call returns when it suspends.
package unnamed;

public enum CoroutineSingletons implements CoroutineIntrinsics {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
