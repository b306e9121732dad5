// Stand-in for the Compose runtime's snapshot MutableState: the value sits in `held`; a write of a
// different value schedules a recomposition.
package unnamed;

import java.util.Objects;

public class ValueHolder implements MutableState, StateValue, WritableValue, MutableValue, ReadableValue, na2, ContentState, StateHolder {
    public volatile Object held;

    public ValueHolder(Object value) {
        this.held = value;
    }

    public Object getValue() {
        return held;
    }

    public void setValue(Object value) {
        if (Objects.equals(held, value)) return;
        held = value;
        Recomposer.invalidate();
    }

    public final StateObject getState() {
        return null;
    }

    public final String getText() {
        return String.valueOf(held);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + held + ")";
    }
}
