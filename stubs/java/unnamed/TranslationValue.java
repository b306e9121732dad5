// Stand-in for Compose's AccessibilityAction (label + action).
package unnamed;

public class TranslationValue {
    public final String label;
    public final Object action;

    public TranslationValue(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
