package unnamed;

import java.util.List;

/** A row of the given content slots (kind 1: the identity form's actions). */
public final class ListContent implements Acceptor, ComposeSlot {
    public final List items;
    public final byte kind;

    public ListContent(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppViews.row(composer, null, () -> {
            for (Object item : items) Fn.call2(item, composer, 0);
        });
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
