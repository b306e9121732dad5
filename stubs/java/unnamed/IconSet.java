// Stand-in for a Material icon (menu).
package unnamed;

public abstract class IconSet {
    private static VectorIcon icon;

    public static VectorIcon menuIcon() {
        if (icon == null) icon = new VectorIcon("Filled.Menu");
        return icon;
    }
}
