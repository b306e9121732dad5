/*
 * Writes float values by key into the owner's ValueTable, creating the table on first write, and
 * passes min and max queries to the owner. The table holds three parallel arrays, keys, values and
 * flags, of which the first size entries are live; each flag records how its entry was last
 * written.
 */
package unnamed;

import java.util.Arrays;

public final class WeightedValueTracker implements ValueRange {
    public final MeasureOwner owner;
    public long packedSize;
    public long packedOffset;
    public boolean enabled;

    public WeightedValueTracker(MeasureOwner owner) {
        this.owner = owner;
        this.packedSize = 9223372034707292159L;
        this.packedOffset = 0L;
    }

    public final void putValue(ValueKey key, float f) {
        MeasureOwner owner = this.owner;
        ValueTable table = owner.valueTable;
        if (table == null) {
            table = new ValueTable();
            owner.valueTable = table;
        }
        // A negative index from SearchUtil.indexOf means the key is new and has to be appended.
        int index = SearchUtil.indexOf((ValueKey[]) table.keys, key);
        if (index < 0) {
            int i = table.size;
            ValueKey[] keys = (ValueKey[]) table.keys;
            // When full, all three arrays double together so they keep the same length; for
            // example, 8 entries grow to 16.
            if (i == keys.length) {
                int i2 = i << 1;
                Object copyOf = Arrays.copyOf(keys, i2);
                table.keys = (ValueKey[]) copyOf;
                table.values = Arrays.copyOf((float[]) table.values, i2);
                table.flags = Arrays.copyOf((byte[]) table.flags, i2);
            }
            ValueKey[] keys2 = (ValueKey[]) table.keys;
            int i3 = table.size;
            keys2[i3] = key;
            ((byte[]) table.flags)[i3] = (byte) 3;
            float[] fArr = (float[]) table.values;
            fArr[i3] = f;
            table.size++;
            return;
        }
        float[] fArr2 = (float[]) table.values;
        if (fArr2[index] != f) {
            fArr2[index] = f;
            ((byte[]) table.flags)[index] = (byte) 1;
            return;
        }
        byte[] bArr = (byte[]) table.flags;
        if (bArr[index] == 2) {
            bArr[index] = (byte) 0;
        }
    }

    @Override // unnamed.ValueRange
    public final float getMaxValue() {
        return this.owner.getMaxValue();
    }

    @Override // unnamed.ValueRange
    public final float getMinValue() {
        return this.owner.getMinValue();
    }
}
