// The key lambda of a list in DispatchFunction (kind 2): the item itself is its key.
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
