package unnamed;

/**
 * Slots of the call controls' bar (CallScreenContent2's controls form), from the call state: kind 0
 * the push-to-talk button shown in push-to-talk mode (held while pressed; a tap toggles), kind
 * 1 the clients the whisper goes to (the visible clients).
 */
public final class CallStateContent implements ComposeSlot, Acceptor {
    public final CallState state;
    public final byte kind;

    public CallStateContent(CallState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            boolean pressed = state.pttPressed;
            ChangeListener setPtt = (ChangeListener) AppViews.remember(composer, () -> new MemberCallback(1, CallController.INSTANCE,
                    CallController.class, "setPtt", "setPtt(Z)V", 0, (byte) 8));
            CallViews.pttButton(pressed, setPtt, null, true, (ak0) composer, 0, 0);
            return UnitValue.INSTANCE;
        }
        StringBuilder names = new StringBuilder();
        for (Object id : state.visibleClients.clientIds) {
            MediaItem client = state.findClient(((Number) id).intValue());
            if (client != null && client.nickname != null) {
                names.append(names.length() == 0 ? "" : ", ").append(client.nickname);
            }
        }
        AppViews.text(composer, names.toString(), null, 14, false);
        return UnitValue.INSTANCE;
    }
}
