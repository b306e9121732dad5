// Stand-in for Compose LazyList's item scope (layout info and item provider of a pass).
package unnamed;

public final class ItemScope {
    public final LayoutInfo layoutInfo;
    public final Object provider;

    public ItemScope(LayoutInfo layoutInfo, Object provider) {
        this.layoutInfo = layoutInfo;
        this.provider = provider;
    }
}
