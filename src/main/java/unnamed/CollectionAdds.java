package unnamed;

import java.util.Collection;

/** Adds every element of an iterable to a collection. */
public final class CollectionAdds {
    public static boolean addAll(Iterable items, Collection target) {
        return MutableLists.addAll(items, target);
    }
}
