// Stand-in for Compose's ImageVector as the call screen's icons hold it.
package unnamed;

public class IconPainter extends VectorIcon implements Icon {
    public IconPainter(String name) {
        super(name);
    }
}
