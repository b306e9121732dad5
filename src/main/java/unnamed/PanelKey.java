package unnamed;

/** Key of an open chat panel (every ChatKey is one). */
public abstract class PanelKey {
}
