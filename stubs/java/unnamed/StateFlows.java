// Stand-in for kotlinx.coroutines.flow.MutableStateFlow(value).
package unnamed;

public final class StateFlows {
    public static MutableState2 stateOf(Object initial) {
        return new MutableState2(initial);
    }
}
