// Stand-in for a callback that writes the value it gets into a state.
package unnamed;

public class StateCallback implements ChangeListener {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
