package unnamed;

/**
 * Work run on the connection's thread for one private chat, by its partner's unique id: kind 0
 * closes the chat, the counterpart of RegisterPeerAction's open.
 */
public final class StringWrapper implements Action {
    public final String text;
    public final byte kind;

    public StringWrapper(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChatStore store = ClientController.chatStore;
        // The tab goes (as MemberCallback kind 7 does offline); the chat's lines stay for a later open.
        store.titles.remove(text);
        ClientController.refreshChatState();
        return UnitValue.INSTANCE;
    }
}
