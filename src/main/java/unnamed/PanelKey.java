package unnamed;

/** Key of an open chat panel. */
public abstract class PanelKey {
}
