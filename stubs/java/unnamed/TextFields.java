// Stand-in for the app's labelled text field (Material OutlinedTextField), plus A's EditText binding helper (bind).
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import java.util.function.Consumer;

public abstract class TextFields {
    // (value, onValueChange, label, modifier, placeholder, readOnly, minLines, maxLines, singleLine, isError, trailing, composer, ...): bits 3-10 defaulted
    public static void labeledTextField(String value, Object onValueChange, String label, Object modifier, Object placeholder, boolean readOnly,
                                        int minLines, int maxLines, boolean singleLine, boolean isError, Object trailing, Object composer, int changed, int changed1, int defaults) {
        boolean single = (defaults & 256) == 0 && singleLine;
        boolean ro = (defaults & 32) == 0 && readOnly;
        MaterialViews.textField(composer, value, onValueChange, label, !ro, single, false, Mods.fill((defaults & 8) != 0 ? null : modifier, true, false));
    }

    // A's helper: an EditText bound to a string state.
    static final class Watcher implements TextWatcher {
        private final Consumer<String> onChange;

        Watcher(Consumer<String> onChange) {
            this.onChange = onChange;
        }

        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
        }

        public void onTextChanged(CharSequence s, int a, int b, int c) {
        }

        public void afterTextChanged(Editable s) {
            onChange.accept(s.toString());
        }
    }

    static void bind(Object composer, MutableState state) {
        ViewNodes.emit(composer, ctx -> {
            EditText field = new EditText(ctx);
            field.setText(String.valueOf(state.getValue()));
            field.addTextChangedListener(new Watcher(state::setValue));
            return field;
        }, v -> {
            EditText field = (EditText) v;
            String value = String.valueOf(state.getValue());
            if (!field.getText().toString().equals(value)) field.setText(value);
        }, null);
    }
}
