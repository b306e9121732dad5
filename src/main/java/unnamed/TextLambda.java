// The app's small text lambdas: kinds 2, 3, 7 (a String) and 8 show the text; 6 recomposes
// UiComponents.loadingMessage; 7 (a menu ActionEntry), 28 and 29 give a text-menu item's label (Compose's text
// toolbar reads those).
package unnamed;

public class TextLambda implements Acceptor, ComposeSlot {
    final Object value;
    final int changed;
    final byte kind;

    public TextLambda(Object value, byte kind) { this(value, 0, kind); }

    public TextLambda(Object value, int changed, byte kind) { this.value = value; this.changed = changed; this.kind = kind; }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 6:
                UiComponents.loadingMessage((String) value, (Canvas2) composer, changed | 1);
                return mo2.a;
            case 28:
                return String.valueOf(((android.view.textclassifier.TextClassification) value).getLabel());
            case 29:
                return String.valueOf(((android.app.RemoteAction) value).getTitle());
            default:
                if (kind == 7 && !(value instanceof CharSequence)) return String.valueOf(value);
                TextViews.show(composer, (CharSequence) value, null, 0L, 0L, null, 0);
                return mo2.a;
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object ignored) { return invoke(composer, ignored); }

    /** The text a label slot would show (a composable lambda around a TextLambda), else null. */
    public static CharSequence textOf(Object slot) {
        Object b = slot instanceof wt ? ((wt) slot).block : slot;
        return b instanceof TextLambda && ((TextLambda) b).value instanceof CharSequence ? (CharSequence) ((TextLambda) b).value : null;
    }
}
