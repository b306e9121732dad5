// Stand-in for Compose's Orientation.
package unnamed;

public enum Axis {
    Vertical, Horizontal
}
