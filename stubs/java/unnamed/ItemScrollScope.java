// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ItemScrollScope {
    public Object firstVisibleIndex() { return null; }
    public Object itemOffset(int p0) { return null; }
    public Object lastVisibleIndex() { return null; }
    public Object scrollBy(float p0) { return null; }
    public Object snapToItem(int p0) { return null; }
}
