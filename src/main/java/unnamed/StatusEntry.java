package unnamed;

/** An entry shown with an icon and label (server groups). */
public abstract class StatusEntry {
}
