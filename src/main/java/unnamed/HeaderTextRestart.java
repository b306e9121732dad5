// Restart block of FileComposablesKt.HeaderText: composes it again.
package unnamed;

public class HeaderTextRestart implements Acceptor {
    final Object text, onClick;
    final long color;
    final int changed, defaults;

    public HeaderTextRestart(Object text, long color, Object onClick, int changed, int defaults) {
        this.text = text; this.color = color; this.onClick = onClick; this.changed = changed; this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        FileComposablesKt.HeaderText((String) text, color, (Action) onClick, (Canvas2) composer, changed | 1, defaults);
        return mo2.a;
    }
}
