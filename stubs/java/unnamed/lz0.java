// Stand-in for Compose foundation's LazyListScope under a renamed name: e holds the item intervals.
package unnamed;

import java.util.ArrayList;

public class lz0 {
    public final Intervals e = new Intervals();

    public static final class Intervals {
        public final ArrayList<Object[]> list = new ArrayList<>();

        /** Adds count items with content. */
        public void a(int count, Object content) {
            list.add(new Object[] {count, content});
        }
    }
}
