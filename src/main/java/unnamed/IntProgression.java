package unnamed;

/** kotlin.ranges.IntProgression: first, last and step, iterated by an IntIterator. */
public class IntProgression extends NumberRange {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(first, last, step);
    }
}
