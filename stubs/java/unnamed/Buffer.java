// Stand-in for Okio's Buffer (written from its callers).
package unnamed;

public class Buffer {
    public Segment head;
    public long size;

    public Segment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = new Segment();
            head.data = new byte[8192];
        }
        return head;
    }
}
