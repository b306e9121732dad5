// Restart block of FileComposablesKt.SubtitleText (kind 4): composes it again.
package unnamed;

public class TextRestart implements Acceptor {
    final Object text;
    final int changed;

    public TextRestart(Object text, int changed, byte kind) { this.text = text; this.changed = changed; }

    @Override
    public Object invoke(Object composer, Object ignored) {
        FileComposablesKt.SubtitleText((String) text, (Canvas2) composer, changed | 1);
        return mo2.a;
    }
}
