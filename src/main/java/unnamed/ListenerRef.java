package unnamed;

/** The listener slot of an AudioModeTracker made with its three-reference constructor. */
public final class ListenerRef {
}
