package unnamed;

/** A remembered long (the ban duration in seconds). */
public final class LongState {
    public long value;

    public LongState(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        if (this.value != value) {
            this.value = value;
            Recomposer.invalidate();
        }
    }
}
