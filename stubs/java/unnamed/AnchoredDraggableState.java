// Stand-in for Compose's AnchoredDraggableState as a sheet's semantics read it (C's Layout is the implementation).
package unnamed;

public abstract class AnchoredDraggableState {
    public MutableState currentValueState;

    public abstract AnchorMap getAnchors();
}
