// Stand-in for compiled Compose lambdas: kinds 14/15 write a text field's state; 0/1 make a video renderer.
package unnamed;

public final class StateUpdater implements ChangeListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final byte kind;

    public StateUpdater(Object state, byte kind) {
        this(state, null, null, null, kind);
    }

    public StateUpdater(Object a, Object b, Object c, Object d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        if (kind == 14 || kind == 15) {
            ((MutableState) a).setValue(arg);
            return mo2.a;
        }
        // TODO(B): kinds 0/1 (renderer factory of VideoCallViewsKt) not written yet.
        throw new UnsupportedOperationException("StateUpdater kind " + kind);
    }
}
