// Stand-in for Kotlin's ClosedFloatingPointRange (start, end).
package unnamed;

public class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public boolean equals(Object o) {
        return o instanceof FloatRange && ((FloatRange) o).start == start && ((FloatRange) o).end == end;
    }

    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(end);
    }
}
