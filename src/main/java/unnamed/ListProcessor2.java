/*
 * Content callback that draws the list, with its visibility and bounds-in-window callbacks, into
 * the Canvas2 it receives as the first argument. Both kind values run the same call.
 */
package unnamed;

import java.util.List;

public final class ListProcessor2 implements Acceptor {
    public final byte kind;
    public final List items;
    public final ChangeListener onVisibilityChanged;
    public final Modifier onBoundsInWindowChanged;

    public ListProcessor2(List list, ChangeListener onVisibilityChanged, Modifier onBoundsInWindowChanged, int i, byte b) {
        this.kind = b;
        this.items = list;
        this.onVisibilityChanged = onVisibilityChanged;
        this.onBoundsInWindowChanged = onBoundsInWindowChanged;
    }

    @Override // unnamed.Acceptor
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        Modifier onBoundsInWindowChanged = this.onBoundsInWindowChanged;
        ChangeListener onVisibilityChanged = this.onVisibilityChanged;
        List list = this.items;
        Canvas2 drawContext = (Canvas2) obj;
        switch (this.kind) {
            case 0:
                // Every call passes Checks2.changedFlags(1) as the last argument, whatever the
                // kind and the arguments.
                Coroutines.listContent(list, onVisibilityChanged, onBoundsInWindowChanged, drawContext, Checks2.changedFlags(1));
                return unit;
            default:
                Coroutines.listContent(list, onVisibilityChanged, onBoundsInWindowChanged, drawContext, Checks2.changedFlags(1));
                return unit;
        }
    }
}
