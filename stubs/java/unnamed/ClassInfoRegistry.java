// Stand-in for AndroidX ClassesInfoCache: the handler methods of reflective lifecycle observers.
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClassInfoRegistry {
    public static final ClassInfoRegistry INSTANCE = new ClassInfoRegistry();
    public final HashMap typeCache = new HashMap();
    public final HashMap lifecycleMethodCache = new HashMap();

    @SuppressWarnings("unchecked")
    public ObserverInfo createInfo(Class cls, Method[] declared) {
        ObserverInfo info = new ObserverInfo();
        Method[] methods = declared != null ? declared : cls.getDeclaredMethods();
        for (Method m : methods) {
            LifecycleEventHandler a = m.getAnnotation(LifecycleEventHandler.class);
            if (a == null) continue;
            ((List<Method>) info.handlers.computeIfAbsent(a.value(), k -> new ArrayList<Method>())).add(m);
        }
        typeCache.put(cls, info);
        lifecycleMethodCache.put(cls, !info.handlers.isEmpty());
        return info;
    }
}
