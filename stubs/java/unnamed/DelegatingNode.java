// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class DelegatingNode {
    public boolean attached;
    public long getDuration(LayoutCoords p0) { return 0; }
    public RendererInfo getRenderer() { return null; }
    public Area getState(LayoutCoords p0) { return null; }
    public void onAttach() {  }
    public void onDetach() {  }
}
