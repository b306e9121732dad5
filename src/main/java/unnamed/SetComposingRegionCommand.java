/*
 * Edit command that sets the composing region of an editing buffer to a clamped, ordered range,
 * clearing any earlier composition first.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        // A composingStart of -1 marks that no composition is present.
        boolean hasComposition = editingBuffer.composingStart != -1;
        TextSource textSource = editingBuffer.text;
        if (hasComposition) {
            // Cleared before the new range is checked, so an empty or collapsed range leaves no
            // composition at all.
            editingBuffer.composingStart = -1;
            editingBuffer.composingEnd = -1;
        }
        // Both ends are clamped to [0, length]. With length 5, start 8 and end 2 become 5 and 2,
        // giving composition (2, 5).
        int coerceIn = MathUtil.coerceIn(this.start, 0, textSource.length());
        int coerceIn2 = MathUtil.coerceIn(this.end, 0, textSource.length());
        // Equal ends after clamping mean an empty region, and no composition is set.
        if (coerceIn != coerceIn2) {
            if (coerceIn < coerceIn2) {
                editingBuffer.setComposition(coerceIn, coerceIn2);
            } else {
                editingBuffer.setComposition(coerceIn2, coerceIn);
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal commands hash alike.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return Ops.join("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
