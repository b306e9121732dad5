// The screens' callbacks: kind 15 is the file browser's save-as result (the picked document and the pending file
// path go to onRename(uri, path), the download; then the pending path is cleared); 29 runs a menu entry; 10 a
// semantics custom action.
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
            if (path != null && result != null) Fn.call2(first, result, path);
            pending.setValue(null);
        }
        return mo2.a;
    }
}
