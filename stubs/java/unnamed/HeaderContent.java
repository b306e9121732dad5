// The call screen's header row: server name, client count and Leave (written from CallScreenContent).
package unnamed;

public class HeaderContent implements Acceptor, ComposeSlot {
    public final Object pageState;
    public final Object participants;
    public final Object scope;
    public final Object state;
    public final Object onSendChat;
    public final Object onLeave;

    public HeaderContent(Object pageState, Object participants, Object scope, Object state, Object onSendChat, Object onLeave) {
        this.pageState = pageState;
        this.participants = participants;
        this.scope = scope;
        this.state = state;
        this.onSendChat = onSendChat;
        this.onLeave = onLeave;
    }

    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        // Server name and client count, then Leave (onLeave holds the leave action).
        CallState call = (CallState) state;
        String title = call.serverName != null && !call.serverName.isEmpty() ? call.serverName : String.valueOf(call.serverAddress);
        MaterialViews.group(composer, false, Mods.padding(Mods.fill(null, true, false), 12f, 8f, 12f, 8f), () -> {
            MaterialViews.text(composer, title, Mods.weight(null, 1f), ContentDefaults.Title, MaterialViews.sp(16));
            MaterialViews.text(composer, String.valueOf(participants == null ? call.clientCount : ((java.util.List) participants).size()), Mods.padding(null, 8f, 0f, 8f, 0f), ContentDefaults.secondary, MaterialViews.sp(13));
            MaterialViews.button(composer, Rects.stringResource(R.string.leave, composer), true, (Runnable) () -> Fn.call0(((MutableState) onLeave).getValue()), null);
        });
        return Unit.INSTANCE;
    }
}
