// Stand-in for compiled Compose lambdas that write a state (ChangeListener / Action by kind).
package unnamed;

public final class StateSetter implements ChangeListener, Action {
    public final Object state;
    public final byte kind;

    public StateSetter(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        MutableState s = (MutableState) state;
        switch (kind) {
            case 27:
                s.setValue(arg);
                break;
            case 28:
                s.setValue(!Boolean.TRUE.equals(s.getValue()));
                break;
            default:
                // TODO(B): kinds 6..13 edit fields of the channel form state (ComposeSlotLambda); not written yet.
                throw new UnsupportedOperationException("StateSetter kind " + kind);
        }
        return mo2.a;
    }

    @Override
    public Object a() {
        return f(null);
    }
}
