// Stand-in for androidx.collection's MutableScatterSet under a renamed name: b the slots, a the metadata
// (one byte per slot, below 128 = full, 0x80 = empty; groups of 8, the last group's last byte unused).
package unnamed;

import java.util.ArrayList;

public class y91 {
    public long[] a = {-9187201950435737472L, -9187201950435737472L};
    public Object[] b = new Object[16];
    final ArrayList<Object> items = new ArrayList<>();

    /** Contains. */
    public boolean c(Object o) {
        return items.contains(o);
    }

    /** Adds. */
    public boolean k(Object o) {
        if (items.contains(o)) return false;
        items.add(o);
        layout();
        return true;
    }

    /** Removes. */
    public boolean l(Object o) {
        boolean r = items.remove(o);
        if (r) layout();
        return r;
    }

    /** Clears. */
    public void b() {
        items.clear();
        layout();
    }

    private void layout() {
        int groups = items.size() / 8 + 2;
        a = new long[groups];
        b = new Object[groups * 8];
        java.util.Arrays.fill(a, -9187201950435737472L);
        for (int i = 0; i < items.size(); i++) {
            b[i] = items.get(i);
            a[i >> 3] &= ~(0x80L << ((i & 7) * 8));
        }
    }
}
