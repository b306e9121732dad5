// Stand-in for Compose UI's Arrangement.spacedBy under another name.
package unnamed;

public class SpacedBy extends SpacedArrangement {
    public SpacedBy(float space, boolean rtlMirror, Object alignment) { super(space, rtlMirror, alignment); }
}
