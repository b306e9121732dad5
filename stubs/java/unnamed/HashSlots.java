// Stand-in for a piece of the Compose runtime under a renamed name (written from its callers).
package unnamed;

public class HashSlots {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
