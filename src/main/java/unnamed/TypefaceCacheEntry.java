package unnamed;

/** One entry of the font resolver's typeface cache: the resolved value and the entry before it. */
public final class TypefaceCacheEntry {
    public final Object value;
    public final Object next;

    public TypefaceCacheEntry(Object value, Object next) {
        this.value = value;
        this.next = next;
    }
}
