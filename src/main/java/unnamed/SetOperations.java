package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set plus/minus that return new sets and leave the argument alone. */
public final class SetOperations {
    private SetOperations() {
    }

    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
