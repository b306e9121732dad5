// Stand-in for kotlinx.coroutines.flow.StateFlowKt.
package unnamed;

public final class StateFlowKt2 {
    public static MutableState2 mutableStateFlow(Object initial) {
        return new MutableState2(initial);
    }

    public static void throwCountOverflow() {
        throw new IllegalStateException("Index overflow has happened.");
    }
}
