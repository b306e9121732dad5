package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class EventIterator {
    private final List events;
    private int index;

    public EventIterator(List events) {
        this.events = events;
    }

    public boolean hasNext() {
        return index < events.size();
    }

    public Object next() {
        if (index >= events.size()) throw new NoSuchElementException();
        return events.get(index++);
    }
}
