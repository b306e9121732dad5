package unnamed;

// Why a connection ended; ClientController.onDisconnected picks the text by ordinal
public enum DisconnectReason {
    LOST, CANT_CONNECT, REFUSED, FAILED, KICKED_CHANNEL, NO_ANSWER, NO_SUCH_HOST, HANDSHAKE,
    KICKED, BANNED, BY_SERVER, SHUT_DOWN, CLOSED, ERROR, TIMEOUT
}
