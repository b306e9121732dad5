// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under another name: the base of MutableState2,
// holding the plain change listeners (Function1 objects called with each new value).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EventBus implements qa2, StateFlowCell, ObservableState, oa2 {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public abstract Object getValue();

    public abstract boolean updateState(Object expect, Object update);
}
