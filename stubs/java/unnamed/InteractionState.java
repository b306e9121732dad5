// Stand-in for Compose's FocusState.
package unnamed;

public class InteractionState {
    public final boolean active;

    public InteractionState(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
