// Stand-in for the Compose runtime's ObjectIntMap of a derived state's dependencies (open addressing).
package unnamed;

public class DependencyTable {
    public int count;
    public Object[] keys = new Object[0];
    public int[] kinds = new int[0];
    public long[] ctrl = {0x8080808080808080L, 0x8080808080808080L};
}
