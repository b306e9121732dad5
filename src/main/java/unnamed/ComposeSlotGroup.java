/*
 * Composes a list of child slots in order, passing each one a flag that is true only for the
 * first. The kind byte selects a switch branch, but kind 0 and every other kind run the same loop
 * over the shared SlotList.
 */
package unnamed;

import java.util.ListIterator;

public final class ComposeSlotGroup implements ComposeSlot {
    public final byte kind;
    public final SlotList slots;

    public ComposeSlotGroup(SlotList slots, byte kind) {
        super();
        this.kind = kind;
        this.slots = slots;
    }

    /**
     * a is not read; b is the composer and c the changed bits. When shouldExecute returns false,
     * the whole group is skipped with skipToGroupEnd and no slot is composed. Each child is
     * invoked with changed bits 0.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Canvas2 composer = (Canvas2) b;
        int changed = (Integer) c;
        byte selector = this.kind;
        Unit unit = Unit.INSTANCE;
        SlotList slotList = this.slots;
        switch (selector) {
            case 0: {
                if (!composer.shouldExecute(1 & changed, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ListIterator iterator = slotList.listIterator(0);
                int index = 0;
                while (true) {
                    // The list iterator is cast to StateListIterator, so the SlotList must hand
                    // out that iterator type.
                    StateListIterator current = (StateListIterator) iterator;
                    if (!current.hasNext()) {
                        return unit;
                    }
                    Object object = current.next();
                    // index turns negative only after counting past Integer.MAX_VALUE slots; that
                    // leaves the loop into throwIndexOverflow, and the throw after it is never
                    // reached.
                    if (index < 0) {
                        break;
                    }
                    // Only the first slot is told it comes first.
                    ((ComposeSlot) object).invoke(index == 0, composer, 0);
                    index = index + 1;
                }
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            default: {
                if (!composer.shouldExecute(1 & changed, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ListIterator iterator = slotList.listIterator(0);
                int index = 0;
                while (true) {
                    StateListIterator current = (StateListIterator) iterator;
                    if (!current.hasNext()) {
                        return unit;
                    }
                    Object object = current.next();
                    if (index < 0) {
                        break;
                    }
                    ((ComposeSlot) object).invoke(index == 0, composer, 0);
                    index = index + 1;
                }
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
