// The channel form's list of selectable options: one radio button per option; a tap calls onSelect with the
// option's index.
package unnamed;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import java.util.List;

public final class SelectableLists {
    public static void SelectableList(List options, int selected, Object onSelect, Object composer, int changed) {
        ViewNodes.emitGroup(composer, ctx -> {
            LinearLayout column = new LinearLayout(ctx);
            column.setOrientation(LinearLayout.VERTICAL);
            return column;
        }, null, () -> {
            for (int i = 0; i < options.size(); i++) {
                int index = i;
                ViewNodes.emit(composer, RadioButton::new, v -> {
                    RadioButton button = (RadioButton) v;
                    button.setText(String.valueOf(options.get(index)));
                    button.setChecked(index == selected);
                    button.setOnClickListener(x -> ((dj0) onSelect).f(index));
                }, null);
            }
        });
    }
}
