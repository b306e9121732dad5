package unnamed;

// The message buffer of a newly registered chat
public class PendingCommandQueue extends MessageBuffer {
}
