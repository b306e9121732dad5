// Stand-in for Material's DropdownMenu position provider (horizontal part).
package unnamed;

public interface MenuPositionProvider {
    int calculatePosition(PixelBounds anchorBounds, long windowSize, int menuWidth, nw0 layoutDirection);
}
