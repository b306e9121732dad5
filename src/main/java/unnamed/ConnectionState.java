/*
 * Four connection lifecycle states, from disconnected through connecting and connected to
 * disconnecting.
 */
package unnamed;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
}
