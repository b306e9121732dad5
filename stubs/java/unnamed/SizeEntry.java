// Stand-in for an entry sorted by size.
package unnamed;

public class SizeEntry {
    public int size;
}
