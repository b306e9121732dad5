package unnamed;

/**
 * The call controls (J50, J51, J56, J119, J61): microphone and sound toggles, settings, whisper
 * list and log, by CallScreenContent2's controls form; in push-to-talk mode the talk button too.
 */
public final class ControlsContent implements Acceptor, ComposeSlot {
    public final CallState state;
    public final boolean isPtt;
    public final MutableState pttState;
    public final Object onTalkStart;
    public final Object onTalkEnd;

    public ControlsContent(CallState state, boolean isPtt, MutableState pttState, Object onTalkStart, Object onTalkEnd) {
        this.state = state;
        this.isPtt = isPtt;
        this.pttState = pttState;
        this.onTalkStart = onTalkStart;
        this.onTalkEnd = onTalkEnd;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        new CallScreenContent2(state, state.settings.adminTools, ConnectionPanels.showPeerMenu, ConnectionPanels.lastTapOffset,
                ConnectionPanels.showLogsScreen).invoke(composer, 0);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
