package unnamed;

import java.util.AbstractList;

/** The entries of ConnectionEvent, in declaration order. */
public final class ConnectionEventSet extends AbstractList {
    private final Object[] values;

    public ConnectionEventSet(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
