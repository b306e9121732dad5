package unnamed;

/** The settings slot a video panel shows. */
public interface Settings extends ContentSlot {
}
