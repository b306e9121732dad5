// A semantics block of UiComponents (kind 8): sets the state description text.
package unnamed;

public final class StringLambda implements ChangeListener {
    public final String text;
    public final byte kind;

    public StringLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set("StateDescription", text);
        return mo2.a;
    }
}
