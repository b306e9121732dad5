package unnamed;

import android.content.res.Resources;

/**
 * Coroutine entry points (launch, thread context) handed on to the coroutine core, plus the
 * app's small shared UI pieces that were merged under this name.
 */
public abstract class Coroutines {
    public static final MarkerToken NO_THREAD_ELEMENTS = Jobs.NO_THREAD_ELEMENTS;

    public static JobBase launch(Object scope, Object context, Object block, int mask) {
        return Jobs.launch(scope, context, block, mask);
    }

    public static Object updateThreadContext(ExecutionContext context, Object countOrElement) {
        return Jobs.NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(ExecutionContext context, Object oldState) {
    }

    public static String quantityString(Resources resources, int id, long count) {
        return resources.getQuantityString(id, (int) count, count);
    }
}
