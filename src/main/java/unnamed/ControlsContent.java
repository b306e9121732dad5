package unnamed;

/**
 * The call controls: CallScreenContent2's controls form with the
 * call screen's states: the whisper list (pttState = showPeerMenu), the files (onTalkStart) and
 * the log (onTalkEnd = showLogsScreen); in push-to-talk mode with the talk button.
 */
public final class ControlsContent implements Acceptor, ComposeSlot {
    public final CallState state;
    public final boolean isPtt;
    public final MutableState pttState;
    public final MutableState onTalkStart;
    public final MutableState onTalkEnd;

    public ControlsContent(CallState state, boolean isPtt, MutableState pttState, MutableState onTalkStart, MutableState onTalkEnd) {
        this.state = state;
        this.isPtt = isPtt;
        this.pttState = pttState;
        this.onTalkStart = onTalkStart;
        this.onTalkEnd = onTalkEnd;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        new CallScreenContent2(state, isPtt, (da1) pttState, (da1) onTalkStart, (da1) onTalkEnd).invoke(composer, changed);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
