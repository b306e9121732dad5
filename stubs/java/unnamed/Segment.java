// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment (id, prev, pointers) and okio.Segment (data, pos,
// limit, next/prev, pop), two library segment types under one name.
package unnamed;

public class Segment {
    public long id;
    public Segment prev;
    public Segment next;
    public int pointers;
    public byte[] data;
    public int pos;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
    }

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    /** okio: unlinks this segment from its circular list, returning its successor (null if alone). */
    public Segment pop() {
        Segment result = next != this ? next : null;
        if (prev != null) prev.next = next;
        if (next != null) next.prev = prev;
        next = null;
        prev = null;
        return result;
    }
}
