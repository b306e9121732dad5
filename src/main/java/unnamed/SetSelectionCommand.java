/*
 * Sets a buffer's selection from a start and end pair after clamping and ordering them, and
 * compares as a value by both fields.
 */
package unnamed;

public final class SetSelectionCommand implements j90 {

    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(k90 buffer) {
        // Both ends are clamped to 0..p() and passed smaller first; for example start 10, end 3
        // and length 5 give f(3, 5).
        int start = MathUtil.m(this.start, 0, buffer.a.p());
        int end = MathUtil.m(this.end, 0, buffer.a.p());
        if (start < end) {
            buffer.f(start, end);
        } else {
            buffer.f(end, start);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetSelectionCommand)) return false;
        SetSelectionCommand otherCommand = (SetSelectionCommand) other;
        return this.start == otherCommand.start && this.end == otherCommand.end;
    }

    @Override
    public final int hashCode() {
        // For start 2 and end 5 this gives 2 * 31 + 5 = 67.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return Ops.j("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
