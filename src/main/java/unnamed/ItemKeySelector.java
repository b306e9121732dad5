// Small lambdas of the chat list (p2): kind 0 keys a chat by itself, kinds 23/24 are sort selectors (the value's
// text).
package unnamed;

public class ItemKeySelector implements ChangeListener {
    final byte kind;

    public ItemKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object x) {
        return kind == 0 ? x : String.valueOf(x);
    }
}
