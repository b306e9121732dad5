// Stand-in helper: calls any renamed Kotlin function object (Function0..3 under their renamed interfaces),
// else the object's one public method with that many parameters.
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Fn {
    private Fn() {
    }

    public static Object call0(Object fn) {
        if (fn instanceof si0) return ((si0) fn).a();
        if (fn instanceof Runnable) {
            ((Runnable) fn).run();
            return mo2.a;
        }
        return reflect(fn);
    }

    public static Object call1(Object fn, Object a) {
        if (fn instanceof dj0) return ((dj0) fn).f(a);
        return reflect(fn, a);
    }

    public static Object call2(Object fn, Object a, Object b) {
        if (fn instanceof hj0) return ((hj0) fn).e(a, b);
        return reflect(fn, a, b);
    }

    public static Object call3(Object fn, Object a, Object b, Object c) {
        if (fn instanceof ComposeSlot) return ((ComposeSlot) fn).invoke(a, b, c);
        return reflect(fn, a, b, c);
    }

    public static Object callN(Object fn, Object... args) {
        return reflect(fn, args);
    }

    private static final String[] NAMES = {"invoke", "invoke3", "render", "e", "c", "accept", "apply", "f", "a", "run"};

    private static Object reflect(Object fn, Object... args) {
        Method best = null;
        for (String name : NAMES) {
            for (Method m : fn.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length && !Modifier.isStatic(m.getModifiers())) {
                    best = m;
                    break;
                }
            }
            if (best != null) break;
        }
        if (best == null) throw new IllegalArgumentException("not callable with " + args.length + " args: " + fn.getClass().getName());
        try {
            return best.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
