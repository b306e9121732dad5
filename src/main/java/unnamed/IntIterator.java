package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates first..last by step; hasNext is a field, as Kotlin's compiled callers read it. */
public class IntIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public IntIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    public final int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        long following = (long) value + step;
        if (step > 0 ? following > last : following < last) {
            hasNext = false;
        } else {
            next = (int) following;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }
}
