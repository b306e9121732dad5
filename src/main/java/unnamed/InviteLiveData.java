package unnamed;

import android.content.Context;

import java.util.List;

/** The pending invite that the connection screen shows as a dialog, and the favorites writer. */
public final class InviteLiveData {
    public static final ObservableValue liveData = ConnectionScreen.pendingTeamSpeakLink;
    public static final ObservableValue pendingState = ConnectionScreen.pendingTeamSpeakLink;

    public static void store(Context context, List favorites) {
        ConnectionScreen.refreshFavorites(context, favorites);
    }
}
