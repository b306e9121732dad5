package unnamed;

import java.util.Collection;

/** Size of a collection, or 10 for other iterables (a capacity hint). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
