// Helper of A's dialog-content stand-ins: an EditText bound to a string state.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import java.util.function.Consumer;

final class DialogFields {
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
        bind(composer, state, null);
    }

    static void bind(Object composer, MutableState state, String hint) {
        ViewNodes.emit(composer, ctx -> {
            EditText field = new EditText(ctx);
            field.setHint(hint);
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
