// Stand-in for kotlin.collections.CollectionsKt (list helpers; hand on to java.util).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class CollectionUtils {
    public static List concat(Collection a, Iterable b) {
        return plus(a, b);
    }

    public static List drop(List list, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        return new ArrayList(list.subList(Math.min(n, list.size()), list.size()));
    }

    public static List filterLinesFrom(List list, int n) {
        return drop(list, n);
    }

    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List get(List list, int n) {
        return drop(list, n);
    }

    /** joinToString$default(items, separator, prefix, postfix, transform, mask): mask bits 2/4 default prefix/postfix. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        StringBuilder sb = new StringBuilder(prefix);
        boolean firstItem = true;
        for (Object o : items) {
            if (!firstItem) sb.append(separator);
            firstItem = false;
            sb.append(transform != null ? ((dj0) transform).f(o) : o);
        }
        return sb.append(postfix).toString();
    }

    public static List minus(Iterable list, Object element) {
        ArrayList out = new ArrayList();
        boolean removed = false;
        for (Object o : list) {
            if (!removed && java.util.Objects.equals(o, element)) {
                removed = true;
                continue;
            }
            out.add(o);
        }
        return out;
    }

    public static ArrayList plus(Collection list, Object element) {
        ArrayList out = new ArrayList(list);
        out.add(element);
        return out;
    }

    public static ArrayList plus(Collection list, Iterable other) {
        ArrayList out = new ArrayList(list);
        for (Object o : other) out.add(o);
        return out;
    }

    public static ArrayList plusElement(Collection list, Object element) {
        return plus(list, element);
    }

    public static ArrayList s0(Collection list, Iterable other) {
        return plus(list, other);
    }

    public static List sortedWith(Iterable items, Object comparator) {
        ArrayList out = toMutableList(items);
        out.sort((Comparator) comparator);
        return out;
    }

    public static List takeFirst(List list, int n) {
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }

    public static List takeLast(int n, List list) {
        return new ArrayList(list.subList(Math.max(0, list.size() - n), list.size()));
    }

    public static List toList(Iterable items) {
        return toMutableList(items);
    }

    public static ArrayList toMutableList(Object items) {
        ArrayList out = new ArrayList();
        for (Iterator it = ((Iterable) items).iterator(); it.hasNext(); ) out.add(it.next());
        return out;
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object o : items) out.add(o);
        return out;
    }

    public static List filter(Iterable items, Object predicate) {
        ArrayList out = new ArrayList();
        for (Object o : items) if (Boolean.TRUE.equals(((dj0) predicate).f(o))) out.add(o);
        return out;
    }
}
