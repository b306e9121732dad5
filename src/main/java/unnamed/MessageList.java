package unnamed;

/** The chat messages loaded so far; offset is the index of the first; scrolled is the item scrolled to. */
public class MessageList extends java.util.ArrayList {
    public int offset;
    public int scrolled;

    public void scrollTo(int index) {
        this.scrolled = index;
    }
}
