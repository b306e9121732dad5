package unnamed;

/**
 * Stream-manager state updates by kind (1 the share failed to start, 5 the share was stopped,
 * 7 a viewer left, 8 the watched stream failed), and two call-screen pieces on a CallState:
 * the files button (opens the own channel's files) and the names of those whispering to us.
 */
public final class CallStateAction implements Action, ChangeListener {
    public final byte kind;
    public final StreamManager manager;
    public final CallState state;
    public final da1 holder;

    public CallStateAction(StreamManager manager, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.state = null;
        this.holder = null;
    }

    /** The settings click of the call screen. */
    public CallStateAction(CallState state, da1 lastTapOffset) {
        this.kind = 30;
        this.manager = null;
        this.state = state;
        this.holder = lastTapOffset;
    }

    /**
     * The whisper list's lines (UiComponents.errorList reads a List on every pass): the nicknames of
     * the clients whispering to us, from the collected PendingIds state (its members).
     */
    public CallStateAction(da1 pendingIds, CallState state) {
        this.kind = 31;
        this.manager = null;
        this.state = state;
        this.holder = pendingIds;
    }

    @Override
    public Object a() {
        if (kind == 30) {
            // Opens the file browser on the own channel (the state shows it while it is set).
            holder.setValue(ChannelLookup.find(state.ownChannelId, state.channels));
        } else if (kind == 31) {
            java.util.ArrayList names = new java.util.ArrayList();
            Object ids = holder.getValue();
            if (ids instanceof PendingIds) {
                for (Object id : ((PendingIds) ids).members) {
                    MediaItem client = state.findClient(((Number) id).intValue());
                    if (client != null && client.nickname != null) {
                        names.add(client.nickname);
                    }
                }
            }
            return names;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object f(Object arg) {
        if (!(arg instanceof AudioState)) {
            return 0; // a rotation for a mirrored camera: none
        }
        AudioState s = (AudioState) arg;
        switch (kind) {
            case 1:
            case 5:
                return ConnectionLog.shareStopped(s);
            case 7:
                return ConnectionLog.audio(s, false, null, manager.peerEntries.size(), 1 << 19);
            case 8:
                return ConnectionLog.watchEnded(s);
            default:
                return s;
        }
    }
}
