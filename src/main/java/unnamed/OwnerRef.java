package unnamed;

/** The owner slot of an AudioModeTracker made with its three-reference constructor. */
public final class OwnerRef {
}
