package unnamed;

/** The state a call panel reads. */
public interface PanelState {
}
