// Stand-in for Compose's Placeable.PlacementScope (isPlacing flag, place).
package unnamed;

public class PlacementScope {
    public boolean isPlacing;

    public void place(Object placeable, int x, int y) {
    }
}
