/*
 * Two static helpers that return a new insertion-ordered set built from an input set; the input is
 * only read, never changed.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class p42 extends lg0 {
    /**
     * Copies the set, leaving out only the first element equal to element; if none matches, the
     * result is a plain copy.
     */
    public static LinkedHashSet O(Set set, Object element) {
        set.getClass();
        int removed = 0;
        LinkedHashSet result = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size()));
        // Only the first matching element is left out
        for (Object item : set) {
            if (removed == 0 && kotlin.jvm.internal.Intrinsics.areEqual(item, element)) {
                removed = 1;
            } else {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Copies the set and adds element; if it is already present it keeps its original position,
     * otherwise it goes last, so adding 4 to [1, 2, 3] gives [1, 2, 3, 4].
     */
    public static LinkedHashSet P(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }
}
