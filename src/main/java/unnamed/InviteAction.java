package unnamed;

import android.content.Context;

/** Connects as an invite says: its address, password when asked for, channel and token. */
public final class InviteAction implements Runnable {
    public final Context context;
    public final Invite invite;
    public final String nickname;
    public final boolean usePassword;

    public InviteAction(Context context, Invite invite, String nickname, boolean usePassword) {
        this.context = context;
        this.invite = invite;
        this.nickname = nickname;
        this.usePassword = usePassword;
    }

    @Override
    public void run() {
        ConnectParams.pendingToken = invite.token;
        ConnectionScreen.connectToServer(context, invite.address, nickname, usePassword ? invite.password : "", null,
                invite.channel, invite.channelPassword, null, 0, null, null, 0xb90);
        ConnectParams.pendingToken = "";
    }
}
