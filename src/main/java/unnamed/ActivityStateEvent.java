package unnamed;

/** Lifecycle report handed to ActivityStateListener: whether the activity is active. */
public class ActivityStateEvent {
    public final boolean active;

    public ActivityStateEvent(boolean active) {
        this.active = active;
    }
}
