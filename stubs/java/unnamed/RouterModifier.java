// Stand-in for the Compose UI modifier element that PackedOffsets.withRouter builds (its first-commit
// name collided with the app's CallbackRouter): no visible effect.
package unnamed;

public class RouterModifier implements UiModifier {
    public RouterModifier(Object... args) {}
}
