/*
 * Tagged record whose kind byte records which constructor built it: 0 is empty, 1 wraps a
 * TextStorage, and 2 holds start, end and a third int over a TextSource. toString switches on
 * kind, giving "" for 0, a range description for 2 and Object's default text otherwise.
 */
package unnamed;

public final class SelectionInfo {
    public final byte kind;
    public int start;
    public int end;
    public int prevOffset;
    public Object source;

    public final OffsetRange rangeOf(final int n) {
        return new OffsetRange(n, Checks2.offsetToPosition((TextSource) this.source, n));
    }

    /**
     * Example: end 2 and prevOffset 5 give 3.
     */
    public final int length() {
        return prevOffset - end;
    }

    /**
     * Indexes the storage offsets from end, while objectAt indexes values from prevOffset; with
     * end 2, offsetAt(1) reads offsets[3].
     */
    public final int offsetAt(final int index) {
        int[] offsets = ((TextStorage) this.source).offsets;
        int i = end + index;
        return offsets[i];
    }

    public final Object objectAt(final int index) {
        Object[] objects = ((TextStorage) this.source).values;
        int i = prevOffset + index;
        return objects[i];
    }

    public SelectionInfo(TextStorage source) {
        this.kind = 1;
        this.source = source;
    }

    public SelectionInfo(int start, int end, int length, TextSource source) {
        this.kind = 2;
        this.start = start;
        this.end = end;
        this.prevOffset = length;
        this.source = source;
    }

    public SelectionInfo() {
        this.kind = 0;
    }

    @Override
    public final String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 0:
                return "";
            case 2:
                int offset = this.start;
                TextPosition offset2 = Checks2.offsetToPosition((TextSource) this.source, offset);
                int line = this.end;
                TextPosition line2 = Checks2.offsetToPosition((TextSource) this.source, line);
                int prevOffset = this.prevOffset;
                // The printed id is the constant 1, whatever the kind or source.
                return "SelectionInfo(id=" + 1 + ", range=(" + offset + '-' + offset2 + ',' + line + '-' + line2 + "), prevOffset=" + prevOffset + ')';
        }

    }
}
