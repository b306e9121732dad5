// Stand-in for a lazy list's key lambda: the item itself is its key (kind 2).
package unnamed;

public final class KeySelector implements ChangeListener {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
