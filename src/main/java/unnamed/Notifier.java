package unnamed;

/** Told when an animated sheet has settled. */
public interface Notifier {
    void notifyChanged();
}
