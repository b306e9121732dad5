// Stand-in for Compose's Placeable.PlacementScope (isPlacing flag, place): the view stand-in places nothing itself.
package unnamed;

public class PlacementScope {
    public boolean isPlacing;

    public void place(Object placeable, int x, int y) {
    }

    public static void place(PlacementScope scope, Object placeable, int x, int y) {
        scope.place(placeable, x, y);
    }
}
