package unnamed;

import android.content.Context;

import java.util.List;

/** What the connection form needs to connect: the context, the identities and the favorites. */
public final class ConnectFormHandler {
    public Context context;
    public IdentityStore identityStore;
    public List favorites;

    /** Connects with what was typed (J01): the address, nickname and server password. */
    public void connect(String address, String nickname, String password) {
        ConnectionScreen.connectToServer(context, address.trim(), nickname.trim(), password, null, null, null, null, 0,
                null, null, 0xb90);
    }

    public void connectFavorite(Favorite favorite) {
        ConnectionScreen.connectFromBookmark(context, favorite);
    }
}
