// The call screen's header row content (written from CallScreenContent).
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
        // TODO(D): header content
        return Unit.INSTANCE;
    }
}
