// Stand-in for Compose's ImageVector as the app's icon fields hold it (shown as a placeholder by its name).
package unnamed;

public class VectorIcon implements ImageVector {
    public final String name;

    public VectorIcon(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
