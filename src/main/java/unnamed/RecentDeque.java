package unnamed;

import java.util.ArrayDeque;

/** The last private-chat targets (client id, unique id), oldest first. */
public final class RecentDeque {
    public final ArrayDeque items = new ArrayDeque();
    public int size;

    public void addLast(Object item) {
        items.addLast(item);
        size = items.size();
    }

    public Object removeFirst() {
        Object item = items.removeFirst();
        size = items.size();
        return item;
    }
}
