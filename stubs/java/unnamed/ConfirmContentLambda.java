// Stand-in for a confirm dialog's content (scope, composer, changed): a check box bound to the checked
// state and a text field bound to the text state.
package unnamed;

import android.widget.CheckBox;
import android.widget.EditText;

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
        ViewNodes.emit(composer, CheckBox::new, v -> {
            CheckBox box = (CheckBox) v;
            box.setOnCheckedChangeListener(null);
            box.setChecked(Boolean.TRUE.equals(checkedState.getValue()));
            box.setOnCheckedChangeListener((b, isChecked) -> checkedState.setValue(isChecked));
        }, null);
        DialogFields.bind(composer, textState);
        return mo2.a;
    }
}
