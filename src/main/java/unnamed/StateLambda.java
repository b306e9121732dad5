// Small lambdas over one state: kind 0 selects entry 0 of an int selection state (a list item's callback); kinds
// 20, 21, 22, 27 close a dialog by clearing its state.
package unnamed;

public final class StateLambda extends Callback implements Action {
    public final Object state;
    public final byte kind;

    public StateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((IntState) state).setIntValue(0);
        } else {
            ((MutableState) state).setValue(null);
        }
        return mo2.a;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
