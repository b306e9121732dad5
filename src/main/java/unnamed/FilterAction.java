/*
 * Implements two callbacks over shared call state, chosen by the type byte. Type 0 filters media
 * items against the excluded-id set. Any other type handles a channel selection by deciding
 * whether and how to apply that channel's state.
 */
package unnamed;

public final class FilterAction implements ChangeListener {
    public final byte type;
    public final CallState state;

    public FilterAction(CallState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                MediaItem mediaItem = (MediaItem) obj;
                // True keeps the item, so items whose id is in excludedIds are dropped.
                return !this.state.excludedIds.contains(mediaItem.id);
            default:
                ChannelInfo channelInfo = (ChannelInfo) obj;
                CallState callState = this.state;
                int i = channelInfo.id;
                // Selecting the current channel does nothing.
                if (i != callState.currentChannelId) {
                    // A channel with a password is skipped while settings.enabled is false.
                    if (!(channelInfo.getPassword() != null && !callState.settings.enabled)) {
                        boolean locked = channelInfo.isLocked;
                        CallController callController = CallController.INSTANCE;
                        if (!locked) {
                            CallController.applyState$default(callController, channelInfo, null, false, 14);
                        } else {
                            ClientController clientController = ClientController.instance;
                            // For a locked channel, a stored password is used when one exists,
                            // with the flag true; otherwise the state is applied with no password
                            // and the flag false.
                            String readChannelPassword = ClientController.readChannelPassword(i);
                            if (readChannelPassword != null) {
                                CallController.applyState$default(callController, channelInfo, readChannelPassword, true, 8);
                            } else {
                                CallController.applyState$default(callController, channelInfo, null, false, 6);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
