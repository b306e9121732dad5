// Stand-in for collectAsState's producer (kind 3): keeps the given state at the flow's value; later values
// (a MutableState2's listener) are posted to the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class b8 implements Acceptor {
    final oa2 flow;

    public b8(oa2 flow, Object completion, byte kind) { this.flow = flow; }

    /** state: the da1 to keep current (handed over by i). */
    @Override
    public Object invoke(Object state, Object continuation) {
        da1 s = (da1) state;
        Object src = flow instanceof SecurityLevelProgressFlow.Flow ? ((SecurityLevelProgressFlow.Flow) flow).source : flow;
        if (src instanceof EventBus) {
            Handler main = new Handler(Looper.getMainLooper());
            ((EventBus) src).listeners.add(new ChangeListener() {
                @Override public Object invoke(Object v) {
                    main.post(() -> s.setValue(flow.getValue()));
                    return mo2.a;
                }
            });
        }
        s.setValue(flow.getValue());
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
