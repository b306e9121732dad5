/*
 * Runs one of two channel actions, chosen by the kind byte, and clears the shared state value in
 * both. Kind 0 joins the channel, and any other kind sends a forced channel-delete admin command
 * for the channel's id.
 */
package unnamed;

import java.util.Arrays;

public final class ChannelDeleteTask implements Action {
    public final byte kind;
    public final ChannelInfo identity;
    public final MutableValue state;

    public ChannelDeleteTask(ChannelInfo channelInfo, MutableValue state, byte b) {
        this.kind = b;
        this.identity = channelInfo;
        this.state = state;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        Object obj = Unit.INSTANCE;
        MutableValue state = this.state;
        ChannelInfo channel = this.identity;
        // Only kind 0 joins; every other byte value falls to the delete branch.
        switch (i) {
            case 0:
                // The state is cleared before the join starts, whichever join call follows.
                state.setValue(null);
                boolean hasPassword = channel.hasPassword;
                CallController controller = CallController.INSTANCE;
                if (!hasPassword) {
                    CallController.joinChannel(controller, channel, null, false, 14);
                } else {
                    // For a protected channel, a saved password is passed with the flag set to
                    // true; with none saved, the join still goes ahead with a null password.
                    String password = ClientController.savedChannelPassword(channel.id);
                    if (password != null) {
                        CallController.joinChannel(controller, channel, password, true, 8);
                    } else {
                        CallController.joinChannel(controller, channel, null, false, 6);
                    }
                }
                break;
            default:
                String name = channel.name();
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter("cid", Integer.valueOf(channel.id));
                parameters[1] = new Parameter("force", Integer.valueOf(1));
                // The command carries cid and force=1, and the channel name travels with it.
                Parameter[] listed = (Parameter[]) ArrayUtils.asList(parameters).toArray(new Parameter[0]);
                Parameter[] copied = Arrays.copyOf(listed, listed.length);
                ClientController.sendAdminCommand(PermissionTarget.DELETE_CHANNEL, name, "channeldelete", copied);
                state.setValue(null);
                break;
        }
        return obj;
    }
}
