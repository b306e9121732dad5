// Stand-in for an item ranked for sorting.
package unnamed;

public class RankedItem {
    public int rank;
}
