// Stand-in for kotlin.coroutines.intrinsics (the suspended marker under another name; CoroutineSingletons is one).
package unnamed;

public interface CoroutineIntrinsics {
    CoroutineIntrinsics COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
