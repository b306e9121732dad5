package unnamed;

/** A run of lazy list items: key, type and content per index. */
public final class ItemInterval {
    public final ChangeListener key;
    public final ChangeListener type;
    public final Object content;

    public ItemInterval(ChangeListener key, ChangeListener type, Object content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
