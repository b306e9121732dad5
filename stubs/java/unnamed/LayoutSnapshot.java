// Stand-in for Compose UI's layout-info snapshot under a renamed name: the layout that resolves the placed
// coordinates from source/scale/offset, and the flag tracked with it.
package unnamed;

public class LayoutSnapshot {
    public PlacedLayout coordinates;
    public boolean flag;
    public Resolver layout;
    public Object offset;
    public Object scale;
    public Object source;

    public interface Resolver {
        PlacedLayout resolve(Object source, Object scale, Object offset);
    }
}
