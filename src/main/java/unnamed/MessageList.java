package unnamed;

/** The chat messages loaded so far; offset is the index of the first. */
public class MessageList extends java.util.ArrayList {
    public int offset;
}
