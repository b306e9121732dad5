package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Builds an argument list from spread arrays (Kotlin's SpreadBuilder). */
public final class SpreadBuilder {
    public final ArrayList list;

    public SpreadBuilder(byte capacity) {
        this.list = new ArrayList(capacity);
    }

    public final void addSpread(Object[] items) {
        if (items != null && items.length > 0) {
            list.ensureCapacity(list.size() + items.length);
            Collections.addAll(list, items);
        }
    }
}
