package unnamed;

import java.util.Collection;

/** Adds every element of an iterable to a collection. */
public final class MutableLists {
    public static boolean addAll(Iterable items, Collection target) {
        boolean changed = false;
        for (Object item : items) changed |= target.add(item);
        return changed;
    }
}
