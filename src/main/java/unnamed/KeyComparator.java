package unnamed;

import java.util.Comparator;

/** Compares by a key function, then by group id so the order is stable. */
public final class KeyComparator implements Comparator<Object> {
    public final ChangeListener key;
    public final byte kind;

    public KeyComparator(ChangeListener key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = ((Comparable) key.invoke(a)).compareTo(key.invoke(b));
        if (result == 0 && a instanceof ServerGroup && b instanceof ServerGroup) {
            result = Integer.compare(((ServerGroup) a).id, ((ServerGroup) b).id);
        }
        return result;
    }
}
