package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The connection form (J01, J02, J86): address, nickname and server password (pre-filled with the
 * last ones), the connect button, an invite/server link field, the error with its dismiss, and
 * the favorites, grouped by folder (folded folders hidden).
 */
public final class ConnectForm {
    public static void show(String nickname, String address, String password, List favorites, String error, ConnectFormHandler handler,
            ConnectFormHandler favoritesHandler, ContextAction contextAction, Callback0 clearError, Set folded, Boolean connectHidden, ak0 composer, int changed) {
        composer.startGroup(-1706142137);
        da1 addressState = AppViews.state(composer, address);
        da1 nicknameState = AppViews.state(composer, nickname);
        da1 passwordState = AppViews.state(composer, password);
        da1 linkState = AppViews.state(composer, "");
        AppViews.column(composer, null, () -> {
            AppViews.text(composer, AppViews.string(composer, 2131361849), null, 20, true);
            if (error != null) {
                composer.startGroup(1);
                AppViews.row(composer, null, () -> {
                    AppViews.text(composer, error, null, 14, false);
                    AppViews.button(composer, AppViews.string(composer, 2131362536), true, null, () -> AppViews.call(clearError));
                });
                composer.endGroup();
            } else {
                composer.startGroup(2);
                composer.endGroup();
            }
            AppViews.field(composer, AppViews.string(composer, R.string.server_address), (String) addressState.getValue(), false, true, null, addressState::setValue);
            AppViews.field(composer, AppViews.string(composer, R.string.nickname), (String) nicknameState.getValue(), false, true, null, nicknameState::setValue);
            AppViews.field(composer, AppViews.string(composer, R.string.server_password), (String) passwordState.getValue(), true, true, null, passwordState::setValue);
            AppViews.button(composer, AppViews.string(composer, R.string.connect), ((String) addressState.getValue()).trim().length() > 0, null,
                    () -> handler.acquire(((String) addressState.getValue()).trim(), ((String) nicknameState.getValue()).trim(),
                            (String) passwordState.getValue(), false, false, null));
            AppViews.row(composer, null, () -> {
                AppViews.field(composer, AppViews.string(composer, R.string.open_link), (String) linkState.getValue(), false, true, null, linkState::setValue);
                AppViews.button(composer, AppViews.string(composer, R.string.open_link), ((String) linkState.getValue()).trim().length() > 0, null,
                        () -> contextAction.invoke(((String) linkState.getValue()).trim()));
            });
            if (favorites != null && !favorites.isEmpty()) {
                composer.startGroup(3);
                AppViews.text(composer, AppViews.string(composer, R.string.favorites), null, 17, true);
                for (Object group : FavoritesStore.groupByFolder(favorites)) {
                    Parameter folder = (Parameter) group;
                    String name = (String) folder.first;
                    composer.startGroup(name == null ? 0 : name.hashCode());
                    boolean hidden = name != null && name.length() > 0 && folded.contains(name);
                    if (name != null && name.length() > 0) {
                        AppViews.text(composer, (hidden ? "\u25B8 " : "\u25BE ") + name, null, 15, true);
                    }
                    if (!hidden) {
                        for (Object item : (List) folder.second) {
                            Favorite favorite = (Favorite) item;
                            composer.startGroup(favorite.address.hashCode());
                            String label = favorite.name == null || favorite.name.isEmpty() ? favorite.address : favorite.name + " (" + favorite.address + ")";
                            AppViews.clickableText(composer, label, null, false, () -> handler.connectFavorite(favorite));
                            composer.endGroup();
                        }
                    }
                    composer.endGroup();
                }
                composer.endGroup();
            } else {
                composer.startGroup(4);
                composer.endGroup();
            }
        });
        composer.endGroup();
    }
}
