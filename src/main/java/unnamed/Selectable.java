// The call screen's tab click action (kind 2): selects the tab's index.
package unnamed;

public final class Selectable implements Action {
    public final Object onSelect;
    public final int index;
    public final byte kind;

    public Selectable(Object onSelect, int index, byte kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Fn.call1(onSelect, index);
        return mo2.a;
    }
}
