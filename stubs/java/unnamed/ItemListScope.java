// Stand-in for Compose LazyList's item scope: the interval list items are added to (size, content).
package unnamed;

import java.util.ArrayList;

public class ItemListScope {
    public final IntervalList intervals = new IntervalList();

    public static final class IntervalList {
        public final ArrayList<Object> items = new ArrayList<>();
        public int size;

        public void add(int count, Object interval) {
            items.add(interval);
            size += count;
        }
    }
}
