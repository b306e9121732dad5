package unnamed;

/** The same statuses as ConnectionStatus, under the name some screens use. */
public interface CallStatus {
    ConnectionStatus IDLE = ConnectionStatus.IDLE;
    ConnectionStatus CONNECTING = ConnectionStatus.CONNECTING;
    ConnectionStatus CONNECTED = ConnectionStatus.CONNECTED;
}
