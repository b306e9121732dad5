// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ValueTable {
    public Object flags;
    public Object[] keys;
    public int size;
    public Object values;
}
