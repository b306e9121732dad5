package unnamed;

import android.content.Context;

import java.util.List;

/** What the connection form and its favorites need: the context, the identities and the favorites. */
public final class ConnectFormHandler {
    public Context context;
    public IdentityStore identityStore;
    public List favorites;

    /**
     * Connects with what was typed: address, nickname (remembered for the identity) and
     * server password; identityName picks the identity (null: the default).
     */
    public void acquire(String address, String nickname, String password, boolean unused1, boolean unused2, String identityName) {
        // The server password is kept encrypted where ConnectionPanel reads it back into the form.
        AppHelpers.putEncryptedString(identityStore.keyStore.edit(), "serverPassword", "settings/serverPassword", password).apply();
        ConnectionScreen.connectToServer(context, address, nickname, password, null, null, null, null, 0,
                identityName == null ? "" : identityName, null, 0xd90);
    }

    public void connectFavorite(Favorite favorite) {
        ConnectionScreen.connectFromBookmark(context, favorite);
    }
}
