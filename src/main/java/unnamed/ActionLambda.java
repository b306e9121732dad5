// The screens' action lambdas: kind 0 reacts on a stream (mute click), 5 opens the save-favorite dialog with the
// server's name, 6 confirms the caption dialog, 10..13 take a text field's new value.
package unnamed;

public final class ActionLambda implements Action, ValueCallback {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final byte kind;

    public ActionLambda(Object a, byte kind) {
        this(a, null, null, null, null, kind);
    }

    public ActionLambda(Object a, Object b, byte kind) {
        this(a, b, null, null, null, kind);
    }

    public ActionLambda(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The mute button: the watched stream's sound muted when it is not, and back.
                Fn.call1(a, !((StreamState) b).muted);
                break;
            case 5: {
                CallState state = (CallState) b;
                ((MutableValueHolder) d).setValue(state.serverName != null ? state.serverName : state.serverAddress);
                ((MutableValueHolder) e).setValue(Boolean.TRUE);
                break;
            }
            case 6:
                // Only ContentLambda kind 1 creates kind 6 and nothing constructs that kind; what it did with
                // channel a and the text of b is not visible, so it only closes the dialog.
                ((MutableValueHolder) c).setValue("");
                ((MutableValueHolder) d).setValue(Boolean.FALSE);
                ((MutableValueHolder) e).setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
        return mo2.a;
    }

    @Override
    public Object invoke(Object value) {
        ((MutableValue) a).setValue(value);
        return mo2.a;
    }
}
