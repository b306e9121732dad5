// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ValueTable {
    public Object flags;
    public Object keys;
    public Object size;
    public Object values;
}
