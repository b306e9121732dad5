// Stand-in for a Material icon (check).
package unnamed;

public abstract class ConfirmIcons {
    private static VectorIcon icon;

    public static VectorIcon confirm() {
        if (icon == null) icon = new VectorIcon("Filled.Check");
        return icon;
    }
}
