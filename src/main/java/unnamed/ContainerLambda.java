// A status row's trailing content (flag, composer, changed): a check box showing whether the item is assigned
// (the row itself is the toggle).
package unnamed;

import android.widget.CheckBox;

public final class ContainerLambda implements ComposeSlot {
    public final byte kind;
    public final boolean assigned;

    public ContainerLambda(byte kind, boolean assigned) {
        this.kind = kind;
        this.assigned = assigned;
    }

    @Override
    public Object invoke(Object flag, Object composer, Object changed) {
        ViewNodes.emit(composer, CheckBox::new, v -> {
            CheckBox box = (CheckBox) v;
            box.setChecked(assigned);
            box.setClickable(false);
        }, null);
        return mo2.a;
    }
}
