// Stand-in for an edit dialog's content (scope, composer, changed): a number field bound to the duration
// (seconds) and a text field bound to the text state.
package unnamed;

import android.text.InputType;
import android.widget.EditText;

public final class EditContentLambda implements ComposeSlot {
    public final LongState duration;
    public final Object text;
    public final byte kind;

    public EditContentLambda(LongState duration, Object text, byte kind) {
        this.duration = duration;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ViewNodes.emit(composer, ctx -> {
            EditText field = new EditText(ctx);
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            field.setText(String.valueOf(duration.getValue()));
            field.addTextChangedListener(new DialogFields.Watcher(s -> {
                Long v = StringUtils.toLongOrNull(s);
                if (v != null) duration.setValue(v);
            }));
            return field;
        }, v -> { }, null);
        DialogFields.bind(composer, (MutableState) text);
        return mo2.a;
    }
}
