package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The connection form: address, nickname and server password (pre-filled with the
 * last ones), the connect button, an invite/server link field, the error with its dismiss,
 * and the favorites, grouped by folder (a folder folds or is renamed (p2 kind 4), a
 * favorite connects, or is edited (SwitchLambda kind 7) or deleted (DispatchTask kind 8), a new
 * one is saved (StateActionHandler kind 23)), the public server list and a found update;
 * above it the app's top bar with the settings button.
 */
public final class ConnectForm {
    public static void show(String nickname, String address, String password, List favorites, String error, ConnectFormHandler handler,
            ConnectFormHandler favoritesHandler, ContextAction contextAction, Callback0 clearError, Set folded, Boolean connectHidden, ak0 composer, int changed) {
        composer.startGroup(-1706142137);
        da1 addressState = AppViews.state(composer, address);
        da1 nicknameState = AppViews.state(composer, nickname);
        da1 passwordState = AppViews.state(composer, password);
        da1 linkState = AppViews.state(composer, "");
        da1 foldedState = AppViews.state(composer, folded);
        da1 editing = AppViews.state(composer, null);
        da1 renaming = AppViews.state(composer, null);
        da1 serverList = AppViews.state(composer, Boolean.FALSE);
        AppViews.column(composer, null, () -> {
            // The app's top bar: logo, name and the settings button.
            UiComponents.topBar(new Acceptor() {
                @Override
                public Object invoke(Object barComposer, Object barChanged) {
                    UiComponents.settingsButton(AppRoot.openSettings(), (Canvas2) barComposer, 0);
                    return UnitValue.INSTANCE;
                }
            }, (Canvas2) composer, 0);
            // An update found by the daily check links to its page.
            AppViews.column(composer, null, () -> {
                if (UpdateChecker.version != null) {
                    AppViews.clickableText(composer, AppViews.string(composer, R.string.update_available, UpdateChecker.version), null, true,
                            () -> new ServerAction(null, UpdateChecker.url, (byte) 1).invoke());
                }
            });
            if (error != null) {
                composer.startGroup(1);
                AppViews.row(composer, null, () -> {
                    AppViews.text(composer, error, null, 14, false);
                    AppViews.button(composer, AppViews.string(composer, R.string.dismiss), true, null, () -> AppViews.call(clearError));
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
                AppViews.button(composer, AppViews.string(composer, R.string.open), ((String) linkState.getValue()).trim().length() > 0, null,
                        () -> contextAction.invoke(((String) linkState.getValue()).trim()));
            });
            AppViews.button(composer, AppViews.string(composer, R.string.server_list), true, null, () -> serverList.setValue(Boolean.TRUE));
            AppViews.row(composer, null, () -> {
                AppViews.text(composer, AppViews.string(composer, R.string.favorites), null, 17, true);
                AppViews.button(composer, AppViews.string(composer, R.string.new_favorite), true, null,
                        () -> editing.setValue(new Favorite(((String) addressState.getValue()).trim(), "", ((String) nicknameState.getValue()).trim(),
                                "", false, null, "", "", 0, "", "")));
            });
            if (favorites != null && !favorites.isEmpty()) {
                composer.startGroup(3);
                Set foldedNow = (Set) foldedState.getValue();
                for (Object group : FavoritesStore.groupByFolder(favorites)) {
                    Parameter folder = (Parameter) group;
                    String name = (String) folder.first;
                    composer.startGroup(name == null ? 0 : name.hashCode());
                    boolean named = name != null && name.length() > 0;
                    boolean hidden = named && foldedNow.contains(name);
                    if (named) {
                        composer.startGroup(5);
                        AppViews.row(composer, null, () -> {
                            AppViews.clickableText(composer, (hidden ? "\u25B8 " : "\u25BE ") + name, null, true,
                                    () -> fold(handler.context, foldedState, name, !hidden));
                            AppViews.button(composer, AppViews.string(composer, R.string.rename_folder), true, null, () -> renaming.setValue(name));
                        });
                        composer.endGroup();
                    } else {
                        composer.startGroup(6);
                        composer.endGroup();
                    }
                    if (!hidden) {
                        for (Object item : (List) folder.second) {
                            Favorite favorite = (Favorite) item;
                            composer.startGroup(favorite.address.hashCode() * 31 + favorite.name.hashCode());
                            String label = favorite.name == null || favorite.name.isEmpty() ? favorite.address : favorite.name + " (" + favorite.address + ")";
                            AppViews.row(composer, null, () -> {
                                AppViews.clickableText(composer, label, null, false, () -> handler.connectFavorite(favorite));
                                AppViews.button(composer, AppViews.string(composer, R.string.edit_favorite), true, null, () -> editing.setValue(favorite));
                            });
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
        Object edited = editing.getValue();
        composer.startGroup(edited instanceof Favorite ? 7 : 8);
        if (edited instanceof Favorite) {
            FavoriteEditor.show(composer, (Favorite) edited, handler, editing);
        }
        composer.endGroup();
        boolean listOpen = (Boolean) serverList.getValue();
        composer.startGroup(listOpen ? 11 : 12);
        if (listOpen) {
            ServerListDialog.show(composer, handler, serverList);
        }
        composer.endGroup();
        Object folderName = renaming.getValue();
        composer.startGroup(folderName instanceof String ? 9 : 10);
        if (folderName instanceof String) {
            renameFolder(composer, (String) folderName, handler, foldedState, renaming);
        }
        composer.endGroup();
        composer.endGroup();
    }

    /** Folds or unfolds a folder; the folded set is kept in the "favorites" preferences. */
    static void fold(Context context, da1 foldedState, String name, boolean fold) {
        Set next = new HashSet((Set) foldedState.getValue());
        if (fold) next.add(name);
        else next.remove(name);
        foldedState.setValue(next);
        context.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putStringSet("folded", next).apply();
    }

    /** A folder's new name, applied to its favorites by p2 kind 4. */
    static void renameFolder(ak0 c, String oldName, ConnectFormHandler handler, da1 foldedState, da1 renaming) {
        da1 text = AppViews.state(c, oldName);
        AppViews.dialog(c, () -> renaming.setValue(null), () -> {
            AppViews.field(c, AppViews.string(c, R.string.favorite_folder), (String) text.getValue(), false, true, null, text::setValue);
            AppViews.row(c, null, () -> {
                AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, () -> renaming.setValue(null));
                AppViews.button(c, AppViews.string(c, R.string.ok), true, null, () -> {
                    hd data = new hd();
                    data.b = handler.favorites;
                    data.c = handler.context;
                    new p2("", oldName, data, foldedState, renaming).f(text.getValue());
                    renaming.setValue(null);
                });
            });
        });
    }
}
