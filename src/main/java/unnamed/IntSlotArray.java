/*
 * Stores up to ten ints and marks each written index in mask. For example, setValue(7, 100) sets
 * bit 0x80, so getLastValue then returns 100 instead of 65535.
 */
package unnamed;

public final class IntSlotArray {
    public int mask;
    public final int[] values = new int[10];

    public final int getLastValue() {
        return (mask & 0x80) != 0 ? this.values[7] : 65535;
    }

    public final void setValue(int i, int i1) {
        if (i >= 0) {
            int[] values = this.values;
            if (i < values.length) {
                this.mask |= 1 << i;
                values[i] = i1;
            }
        }
    }
}
