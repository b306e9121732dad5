// Stand-in for Compose foundation's Arrangement.spacedBy under a renamed name (a SpacedArrangement).
package unnamed;

public class ud extends SpacedArrangement {
    public ud(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
