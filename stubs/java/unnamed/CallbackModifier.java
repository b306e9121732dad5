// Stand-in for a Compose UI callback element (layout/placement callback): no visible effect.
package unnamed;

public class CallbackModifier implements UiModifier {
    public final Object target;

    public CallbackModifier(Object target) { this.target = target; }
}
