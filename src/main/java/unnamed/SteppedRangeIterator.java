package unnamed;

public class SteppedRangeIterator extends IntStepIterator {
    public SteppedRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
