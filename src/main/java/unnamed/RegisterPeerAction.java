/*
 * Runs one of three peer actions for a stored contact when invoked with no argument. Kinds 0 and 1
 * both dispatch a ClientCommand with byte 2 for the contact's id. Any other kind records the
 * contact in the chat store and then refreshes chat state.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RegisterPeerAction implements Action {
    public final byte kind;
    public final MediaItem contact;

    public RegisterPeerAction(MediaItem contact, byte kind) {
        this.kind = kind;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        mo2 unit = mo2.a;
        MediaItem contact = this.contact;
        switch (kind) {
            case 0: {
                ClientController controller = ClientController.instance;
                int peerId = contact.id;
                ClientController.dispatch(new ClientCommand(peerId, (byte) 2));
                return unit;
            }
            case 1: {
                ClientController controller = ClientController.instance;
                int peerId = contact.id;
                ClientController.dispatch(new ClientCommand(peerId, (byte) 2));
                return unit;
            }
            default: {
                ChatStore store = ClientController.chatStore;
                String peer = contact.uniqueId;
                String label = contact.nickname;
                store.getClass();
                // Records the nickname under the unique id, replacing any earlier name stored for
                // that id.
                store.names.put(peer, label);
                LinkedHashMap map = store.queues;
                ChatKey key = new PrivateChatTarget(peer);
                // A queue is only added when none is mapped for this private target, so an
                // existing pending queue for the peer is kept.
                if (map.get(key) == null) {
                    map.put(key, new PendingCommandQueue());
                }
                ClientController controller = ClientController.instance;
                ClientController.refreshChatState();
                return unit;
            }
        }
    }
}
