package unnamed;

import java.util.Iterator;

// An int progression first..last (inclusive) by step
public class NumberRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public NumberRange(int first, int last, int step) {
        this.first = first;
        this.step = step;
        // last is moved down onto the progression, as the Kotlin progression does
        if (step > 0 && first <= last) last = last - Math.floorMod(last - first, step);
        else if (step < 0 && first >= last) last = last + Math.floorMod(first - last, -step);
        this.last = last;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntStepIterator(first, last, step);
    }
}
