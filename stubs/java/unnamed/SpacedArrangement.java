// Stand-in for Compose UI's Arrangement.spacedBy: a gap (dp) between the children of a row or column.
package unnamed;

public class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) { this.space = space; }
}
