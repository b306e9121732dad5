// The app's row actions: kind 1 toggles a server group of a client (service(group, checked)), kind 13 sends what
// the input bar gives to the panel (onSend(panelKey, text)).
package unnamed;

public class RowAction implements ChangeListener {
    final Object target, arg;
    final byte kind;

    public RowAction(Object target, Object arg, byte kind) { this.target = target; this.arg = arg; this.kind = kind; }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) return ((hj0) target).e(((GroupChoice) arg).group, value);
        return ((hj0) target).e(arg, value);
    }
}
