// A confirm dialog's content (scope, composer, changed): a check box bound to the checked state and a text field
// bound to the text state.
package unnamed;

public final class ConfirmContentLambda implements ComposeSlot {
    public final Object checked;
    public final Object text;
    public final byte kind;

    public ConfirmContentLambda(Object checked, Object text, byte kind) {
        this.checked = checked;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MutableState checkedState = (MutableState) checked;
        MutableState textState = (MutableState) text;
        AppViews.checkbox(composer, AppViews.string(composer, io.github.syratia.pocketts.R.string.kick_from_server),
                Boolean.TRUE.equals(checkedState.getValue()), true, null, checkedState::setValue);
        DialogFields.bind(composer, textState, AppViews.string(composer, io.github.syratia.pocketts.R.string.kick_reason));
        return mo2.a;
    }
}
