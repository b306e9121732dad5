package unnamed;

/** Connection status published in CallState.status. */
public enum ConnectionStatus implements CallStatus {
    IDLE, CONNECTING, CONNECTED
}
