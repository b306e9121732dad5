package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A favorite's form: name, address, nickname, server password, channel and
 * its password, folder, identity (picked through DispatchTask kind 12) and connect at start.
 * Saving an existing favorite goes through SwitchLambda kind 7, a new one through
 * StateActionHandler kind 23; deleting through DispatchTask kind 8.
 */
final class FavoriteEditor {
    private FavoriteEditor() {
    }

    static void show(ak0 c, Favorite favorite, ConnectFormHandler handler, da1 editing) {
        Context context = AppViews.context(c);
        boolean existing = handler.favorites != null && handler.favorites.contains(favorite);
        da1 name = AppViews.state(c, favorite.name);
        da1 address = AppViews.state(c, favorite.address);
        da1 nickname = AppViews.state(c, favorite.nickname);
        da1 password = AppViews.state(c, favorite.password);
        da1 channel = AppViews.state(c, favorite.channel);
        da1 channelPassword = AppViews.state(c, favorite.channelPassword);
        da1 folder = AppViews.state(c, favorite.folder);
        da1 identity = AppViews.state(c, favorite.identity);
        da1 auto = AppViews.state(c, favorite.auto);
        da1 picking = AppViews.state(c, Boolean.FALSE);
        Runnable close = () -> editing.setValue(null);
        AppViews.dialog(c, close, () -> AppViews.scrollColumn(c, () -> {
            AppViews.field(c, AppViews.string(c, R.string.favorite_name), (String) name.getValue(), false, true, null, name::setValue);
            AppViews.field(c, AppViews.string(c, R.string.server_address), (String) address.getValue(), false, true, null, address::setValue);
            AppViews.field(c, AppViews.string(c, R.string.nickname), (String) nickname.getValue(), false, true, null, nickname::setValue);
            AppViews.field(c, AppViews.string(c, R.string.server_password), (String) password.getValue(), true, true, null, password::setValue);
            AppViews.field(c, AppViews.string(c, R.string.channel), (String) channel.getValue(), false, true, null, channel::setValue);
            AppViews.field(c, AppViews.string(c, R.string.channel_password), (String) channelPassword.getValue(), true, true, null,
                    channelPassword::setValue);
            AppViews.field(c, AppViews.string(c, R.string.favorite_folder), (String) folder.getValue(), false, true, null, folder::setValue);
            List identities = new IdentityStore(context).getIdentities();
            String chosen = (String) identity.getValue();
            String chosenName = AppViews.string(c, R.string.default_identity_choice);
            for (Object o : identities) {
                IdentityEntry entry = (IdentityEntry) o;
                if (entry.id.equals(chosen)) chosenName = entry.displayName;
            }
            AppViews.clickableText(c, AppViews.string(c, R.string.identity) + ": " + chosenName, null, false, () -> picking.setValue(Boolean.TRUE));
            boolean pick = (Boolean) picking.getValue();
            c.startGroup(pick ? 1 : 2);
            if (pick) {
                Receiver receiver = id -> {
                    identity.setValue(id);
                    return UnitValue.INSTANCE;
                };
                for (Object o : identities) {
                    IdentityEntry entry = (IdentityEntry) o;
                    c.startMovableGroup(3, entry.id);
                    AppViews.clickableText(c, "  " + entry.displayName + " (" + entry.description + ")", null, entry.id.equals(chosen),
                            () -> new DispatchTask(receiver, entry, picking, (byte) 12).execute());
                    c.endGroup();
                }
            }
            c.endGroup();
            AppViews.checkbox(c, AppViews.string(c, R.string.auto_connect), (Boolean) auto.getValue(), true, null, auto::setValue);
            AppViews.row(c, null, () -> {
                AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, close);
                AppViews.button(c, AppViews.string(c, R.string.delete), existing, null,
                        () -> new DispatchTask(handler, favorite, editing, (byte) 8).execute());
                AppViews.button(c, AppViews.string(c, R.string.save), ((String) address.getValue()).trim().length() > 0, null, () -> {
                    Favorite edited = new Favorite(((String) address.getValue()).trim(), ((String) name.getValue()).trim(),
                            ((String) nickname.getValue()).trim(), (String) password.getValue(), (Boolean) auto.getValue(), favorite.filePort,
                            ((String) channel.getValue()).trim(), (String) channelPassword.getValue(),
                            ((String) channel.getValue()).trim().equals(favorite.channel) ? favorite.channelId : 0,
                            ((String) folder.getValue()).trim(), (String) identity.getValue());
                    if (existing) {
                        new SwitchLambda(handler, favorite, editing, (byte) 7).invoke(edited);
                    } else {
                        new StateActionHandler(editing, (byte) 23).apply(edited);
                    }
                });
            });
        }));
    }
}
