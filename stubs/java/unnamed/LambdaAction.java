// Stand-in for UI callbacks: kind 15 is the delete request's result (a confirmed delete reports the path
// as renamed to null, then the pending path is cleared); 29 runs a menu entry; 10 a semantics custom action.
package unnamed;

public final class LambdaAction implements Action, ChangeListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LambdaAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 29 (text-toolbar entry) and 10 (semantics custom action) come only from SwitchLambda kinds 13
        // and 3, which nothing constructs; ActionEntry/ValueSource give no action to run.
        return mo2.a;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 15) {
            MutableState pending = (MutableState) second;
            Object path = pending.getValue();
            boolean ok = Boolean.TRUE.equals(result) || Integer.valueOf(-1).equals(result);
            if (path != null && ok) Fn.call2(first, path, null);
            pending.setValue(null);
        }
        return mo2.a;
    }
}
