// Dialog confirm actions: kinds 0/1 pass the two edited values to onConfirm; kind 10 runs the callback with the
// invite and marks the copied label.
package unnamed;

public final class NameLambda implements Action {
    public final Object onConfirm;
    public final Object first;
    public final Object second;
    public final byte kind;

    public NameLambda(Object onConfirm, Object first, Object second, byte kind) {
        this.onConfirm = onConfirm;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    private static Object valueOf(Object state) {
        if (state instanceof LongState) return ((LongState) state).getValue();
        if (state instanceof MutableState) return ((MutableState) state).getValue();
        return state;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            Fn.call1(onConfirm, first);
            ((MutableState) second).setValue(Boolean.TRUE);
        } else {
            Fn.call2(onConfirm, valueOf(first), valueOf(second));
        }
        return mo2.a;
    }
}
