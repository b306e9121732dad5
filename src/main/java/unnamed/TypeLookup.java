package unnamed;

import java.util.List;

/** A lazy list's content type for an index (kind 2: none). */
public final class TypeLookup implements ChangeListener {
    public final List items;
    public final byte kind;

    public TypeLookup(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
