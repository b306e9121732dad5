package unnamed;

/** A chat message in a list. */
public interface MessageItem {
}
