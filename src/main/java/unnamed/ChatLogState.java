package unnamed;

/** The log state a server-info row reads. */
public interface ChatLogState {
}
