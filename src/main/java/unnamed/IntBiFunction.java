/*
 * Adapts MergeFunctions.intMerger to java.util.function.BiFunction, casting each merged result to
 * Integer.
 */
package unnamed;

import java.util.function.BiFunction;

public final class IntBiFunction implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return (Integer) MergeFunctions.intMerger.accept(obj, obj2);
    }
}
