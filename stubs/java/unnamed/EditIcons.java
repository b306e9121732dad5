// Stand-in for a Material icon (edit).
package unnamed;

public abstract class EditIcons {
    private static VectorIcon icon;

    public static VectorIcon edit() {
        if (icon == null) icon = new VectorIcon("Filled.Edit");
        return icon;
    }
}
