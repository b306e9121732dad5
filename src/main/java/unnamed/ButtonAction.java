// A panel's Cancel action: clears the state that keeps the panel open.
package unnamed;

public class ButtonAction implements Action {
    public final MutableState state;
    public final byte kind;

    public ButtonAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public Object invoke() {
        state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
