// Stand-in for Compose's ImageVector.Builder (paths are not drawn: the icon keeps its name).
package unnamed;

public class IconBuilder {
    public final String name;

    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static IconBuilder addPath(IconBuilder builder, Object nodes, Object brush) {
        return builder;
    }

    public VectorImage build() {
        return new VectorImage(name);
    }
}
