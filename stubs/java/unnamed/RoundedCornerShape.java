// Stand-in for Compose's Arrangement.spacedBy under another name.
package unnamed;

public class RoundedCornerShape extends SpacedArrangement {
    public RoundedCornerShape(float space, boolean rtlMirror, Object alignment) { super(space, rtlMirror, alignment); }
}
