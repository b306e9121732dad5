// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (Kotlin name).
package unnamed;

public final class x40 extends DispatchedResumer {
    public x40(nz dispatcher, qy continuation) {
        super(dispatcher, continuation);
    }
}
