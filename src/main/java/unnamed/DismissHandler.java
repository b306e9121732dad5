package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** Dismiss of the floating preview popup (kind 5): puts the preview back at its start offset. */
public final class DismissHandler implements Action {
    /** Each preview's start offset: the first value of its offset state (the popup's handler is built on every pass). */
    static final Map<MutableState, Object> START = new WeakHashMap<>();
    public final MutableState offset;
    public final byte kind;

    public DismissHandler(MutableState offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
        START.putIfAbsent(offset, offset.getValue());
    }

    @Override
    public Object invoke() {
        offset.setValue(START.get(offset));
        return UnitValue.INSTANCE;
    }
}
