// Stand-in for androidx.collection's ScatterSet/Map storage (elements and control bytes).
package unnamed;

import java.util.Arrays;

public class SlotMap {
    public Object[] elements = new Object[0];
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
