// Restart block of UiComponents.linkText (kind 22): composes it again.
package unnamed;

public class LinkTextBlock implements Acceptor {
    final int changed;
    final Object text, onClick;

    public LinkTextBlock(byte kind, int changed, Object text, Object onClick) { this.changed = changed; this.text = text; this.onClick = onClick; }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.linkText((String) text, (Action) onClick, (Canvas2) composer, changed | 1);
        return mo2.a;
    }
}
