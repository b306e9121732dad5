/*
 * Adapts the Acceptor interface so that accepting a Canvas2 renders the stored content, key and
 * flags onto it and returns Unit.
 */
package unnamed;

public final class ContentInvoker implements Acceptor {
    public final ContentSpec content;
    public final long key;
    public final byte flags;

    public ContentInvoker(ContentSpec content, long key, int flags, int mask) {
        this.content = content;
        this.key = key;
        // The byte cast keeps only the low 8 bits of flags.
        this.flags = (byte) flags;
    }

    @Override
    public final Object accept(Object obj, Object obj2) {
        Canvas2 canvas2 = (Canvas2) obj;
        ((Number) obj2).intValue();
        ContentRenderer.render(this.content, this.key, this.flags, canvas2, Checks2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
