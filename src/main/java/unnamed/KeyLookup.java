package unnamed;

import java.util.List;

/** A lazy list's key for an index: the key selector's, else the index (kind 6). */
public final class KeyLookup implements ChangeListener {
    public final ChangeListener keySelector;
    public final List items;
    public final byte kind;

    public KeyLookup(ChangeListener keySelector, List items, byte kind) {
        this.keySelector = keySelector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return keySelector == null ? (Object) i : keySelector.invoke(items.get(i));
    }
}
