// A screen's callback lambda: kind 3 switches a boolean state on (the call screen's "show logs" flag).
package unnamed;

public final class MutableStateAction implements Action {
    public final MutableState state;
    public final byte kind;

    public MutableStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return mo2.a;
    }
}
