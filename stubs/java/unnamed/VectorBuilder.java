// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class VectorBuilder {
    public static Object addPath(Object p0, Object p1, Object p2) { return p0; }
    public VectorImage build() { return new VectorImage(name); }
    final String name;
    public VectorBuilder(Object name, float w, float h, float vw, float vh, long tint, int blend, boolean autoMirror, int mask) { this.name = String.valueOf(name); }
}
