package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 18 (context, favorite): after a favorite's connect landed in another channel than stored,
 * stores that channel (id, path) into the favorite. Kind 19: the connection form's restart block.
 */
public final class ConnectCallback implements Acceptor {
    public final byte kind;
    public final Context context;
    public final Favorite favorite;
    public final int changed;
    public final CallState state;
    public final List favorites;

    public ConnectCallback(Context context, Favorite favorite, byte kind) {
        this.kind = kind;
        this.context = context;
        this.favorite = favorite;
        this.changed = 0;
        this.state = null;
        this.favorites = null;
    }

    public ConnectCallback(byte kind, int changed, CallState state, List favorites) {
        this.kind = kind;
        this.context = null;
        this.favorite = null;
        this.changed = changed;
        this.state = state;
        this.favorites = favorites;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 19) {
            ConnectionScreen.ConnectionPanel(state, favorites, (Canvas2) first, changed | 1);
            return UnitValue.INSTANCE;
        }
        int channelId = ((Number) first).intValue();
        String path = (String) second;
        List stored = (List) ConnectionScreen.serverList.getValue();
        ArrayList updated = new ArrayList(stored.size());
        for (Object item : stored) {
            updated.add(item == favorite || item.equals(favorite) ? Favorite.copy(favorite, path, channelId, null, 16 | 512 | 1024) : item);
        }
        ConnectionScreen.refreshFavorites(context, updated);
        return UnitValue.INSTANCE;
    }
}
