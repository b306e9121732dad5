// Stand-in for a snapshot state list of slots (written from ComposeSlotGroup).
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public class SlotList {
    public final ArrayList items = new ArrayList();

    public ListIterator listIterator(int index) {
        return new StateListIterator(items.listIterator(index));
    }
}
