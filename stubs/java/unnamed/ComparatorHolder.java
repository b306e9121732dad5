// Stand-in for kotlin.comparisons' natural-order comparator (compareValues).
package unnamed;

public final class ComparatorHolder {
    public interface Compare {
        Object compare(Object a, Object b);
    }

    @SuppressWarnings("unchecked")
    public static final Compare DEFAULT = (a, b) -> a == b ? 0 : a == null ? -1 : b == null ? 1 : ((Comparable) a).compareTo(b);
}
