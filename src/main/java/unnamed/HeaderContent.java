package unnamed;

import io.github.syratia.pocketts.R;

/**
 * The call screen's header: the server's name (a tap opens the server info:
 * pageState), the number of clients, the share button (the share sheet: onSendChat), the settings
 * button and Leave (onLeave holds the leave action).
 */
public final class HeaderContent implements Acceptor, ComposeSlot {
    public final MutableState pageState;
    public final Object participants;
    public final Object scope;
    public final CallState state;
    public final MutableState onSendChat;
    public final MutableState onLeave;

    public HeaderContent(MutableState pageState, Object participants, Object scope, CallState state, MutableState onSendChat, MutableState onLeave) {
        this.pageState = pageState;
        this.participants = participants;
        this.scope = scope;
        this.state = state;
        this.onSendChat = onSendChat;
        this.onLeave = onLeave;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallState call = state;
        boolean connected = call.status == ConnectionStatus.CONNECTED;
        String name = call.serverName != null && !call.serverName.isEmpty() ? call.serverName : call.serverAddress;
        AppViews.row(composer, null, () -> {
            AppViews.clickableText(composer, name, Mods.weight(null, 1f), true, connected ? () -> pageState.setValue(Boolean.TRUE) : null);
            AppViews.text(composer, "\uD83D\uDC64 " + call.clientCount, null, 13, false);
            AppViews.button(composer, AppViews.string(composer, R.string.share), connected, null, () -> onSendChat.setValue(Boolean.TRUE));
            UiComponents.settingsButton(AppRoot.openSettings(), (Canvas2) composer, 0);
            AppViews.button(composer, AppViews.string(composer, R.string.leave), true, null, () -> AppViews.call(onLeave.getValue()));
        });
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
