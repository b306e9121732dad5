package unnamed;

import android.content.Context;

import io.github.syratia.pocketts.R;

import java.util.List;

/**
 * The favorites while connected: ContentLambda kind 2 (the favorites by folder, a tap
 * switches server; a save button while this server is no favorite yet, which asks for a name here
 * and saves through StateActionHandler kind 23).
 */
final class FavoritesCard {
    private FavoritesCard() {
    }

    static void show(ak0 c, CallState state, List favorites) {
        Context context = AppViews.context(c);
        AudioIdentityManager manager = (AudioIdentityManager) AppViews.remember(c, () -> new AudioIdentityManager(context, (byte) 1));
        da1 name = AppViews.state(c, "");
        da1 saving = AppViews.state(c, Boolean.FALSE);
        AppViews.text(c, AppViews.string(c, R.string.favorites), null, 17, true);
        Fn.call3(new ContentLambda(favorites == null ? java.util.Collections.emptyList() : favorites, manager, state, name, saving, (byte) 2),
                AppViews.scope(), c, 0);
        boolean open = (Boolean) saving.getValue();
        c.startGroup(open ? 1 : 2);
        if (open) {
            AppViews.dialog(c, () -> saving.setValue(Boolean.FALSE), () -> {
                AppViews.field(c, AppViews.string(c, R.string.favorite_name), (String) name.getValue(), false, true, null, name::setValue);
                AppViews.row(c, null, () -> {
                    AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, () -> saving.setValue(Boolean.FALSE));
                    AppViews.button(c, AppViews.string(c, R.string.save), true, null, () -> {
                        MediaItem own = state.findClient(state.ownClientId);
                        PrivilegeKey request = ClientController.pendingConnect;
                        Favorite favorite = new Favorite(state.serverAddress, ((String) name.getValue()).trim(), own == null ? "" : own.nickname,
                                request == null ? "" : request.serverPassword, false, null, "", "", 0, "", state.identityName);
                        new StateActionHandler(saving, (byte) 23).apply(favorite);
                        saving.setValue(Boolean.FALSE);
                    });
                });
            });
        }
        c.endGroup();
    }
}
