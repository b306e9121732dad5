// Stand-in for a semantics action that runs an Action and answers true.
package unnamed;

public class ToggleTask implements Action {
    public final Object action;
    public final byte kind;

    public ToggleTask(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    public Object invoke() {
        Fn.call0(action);
        return Boolean.TRUE;
    }
}
