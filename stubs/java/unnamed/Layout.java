// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Layout {
    public Object dragScope;
    public Object offsets;
    public Object valueState;
    public Object anchors() { return null; }
    public Object anchorsState() { return null; }
    public Object offsetFor(float p0) { return null; }
    public float requireOffset() { return 0; }
}
