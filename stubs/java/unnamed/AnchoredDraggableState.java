// Stand-in for Compose's AnchoredDraggableState as the sheet's semantics read it.
package unnamed;

public class AnchoredDraggableState extends Layout {
}
