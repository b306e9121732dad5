// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextStorage {
    public int[] offsets;
    public Object[] values;
}
