// Stand-in for AndroidX ClassesInfoCache.CallbackInfo: the annotated handler methods per event.
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ObserverInfo {
    public final HashMap handlers = new HashMap();

    /** Calls each handler method (no args, owner, or owner and event) on target. */
    public static void invokeCallbacks(List methods, LifecycleOwner owner, LifecycleEvent event, GeneratedAdapter target) {
        if (methods == null) return;
        for (int i = methods.size() - 1; i >= 0; i--) {
            Method m = (Method) methods.get(i);
            try {
                m.setAccessible(true);
                int n = m.getParameterCount();
                if (n == 0) m.invoke(target);
                else if (n == 1) m.invoke(target, owner);
                else m.invoke(target, owner, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to call observer method", e);
            }
        }
    }
}
