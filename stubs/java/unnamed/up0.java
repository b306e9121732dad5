// Stand-in for Compose's ImageVector.Builder as AppHelpers.kt uses it: a(builder, pathNodes, fill) adds a
// path, b() builds the icon (a placeholder known by its name).
package unnamed;

public class up0 {
    final String name;

    public up0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void a(up0 builder, java.util.List nodes, Object fill) {}

    public vp0 b() { return new vp0(name); }
}
