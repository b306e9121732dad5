// Stand-in for kotlin.ranges.IntRange (start..end inclusive; a step-1 NumberRange).
package unnamed;

public class IntRange extends IntProgression {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        super(start, end, 1);
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntRange && (isEmpty() && ((IntRange) o).isEmpty() || ((IntRange) o).start == start && ((IntRange) o).end == end);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * start + end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
