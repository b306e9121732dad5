package unnamed;

import android.content.Context;

/**
 * Menu/row clicks: kind 0 picks a folder (listener, name, menu state), kind 1 picks a value
 * (callback, key, menu state) and closes the menu; kind 17 switches to a favorite's server while
 * connected (stops the current call, then connects).
 */
public final class ItemAction implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ItemAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ItemAction(Object first, Object second, byte kind) {
        this(first, second, null, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            Favorite favorite = (Favorite) first;
            Context context = ClientController.appContext;
            ClientController.pendingAction = () -> ConnectionScreen.connectFromBookmark(context, favorite);
            ClientController.stopCurrentCall();
            return UnitValue.INSTANCE;
        }
        AppViews.call(first, second);
        if (third != null) ((MutableState) third).setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
