package unnamed;

import java.util.List;

/** A page of chat messages and whether older ones remain. */
public final class MessagePage {
    public final List items;
    public final boolean hasMore;

    public MessagePage(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
