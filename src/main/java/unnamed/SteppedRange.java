package unnamed;

import java.util.Iterator;

public class SteppedRange extends NumberRange {
    public SteppedRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new SteppedRangeIterator(first, last, step);
    }
}
