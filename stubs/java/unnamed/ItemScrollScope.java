// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ItemScrollScope {
    public int firstVisibleIndex() { return 0; }
    public Object itemOffset(int p0) { return null; }
    public int lastVisibleIndex() { return 0; }
    public float scrollBy(float p0) { return 0; }
    public Object snapToItem(int p0) { return null; }
}
