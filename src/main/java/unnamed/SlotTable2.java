/*
 * Two parallel arrays, values and holders, both sized to the given capacity, plus a count and the
 * owning SlotOwner.
 */
package unnamed;

public final class SlotTable2 {
    public final Object[] values;
    public final SlotOwner parent;
    public final SlotHolder[] holders;

    public int count;

    public SlotTable2(int capacity, SlotOwner parent) {
        this.parent = parent;
        values = new Object[capacity];
        holders = new SlotHolder[capacity];
    }
}
