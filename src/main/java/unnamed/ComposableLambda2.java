/*
 * Stores the arguments of one FloatFormat.render call and makes that call again when invoked, with
 * the first argument as the Canvas2. The second argument is ignored.
 */
package unnamed;

public final class ComposableLambda2 implements Acceptor {
    public final Action content;
    public final long color;
    public final Argument composer;
    public final Placement modifier;
    public final StyleOptions options;
    public final int flags;

    public ComposableLambda2(Action content, long color, Argument composer, Placement modifier, StyleOptions options, int flags) {
        this.content = content;
        this.color = color;
        this.composer = composer;
        this.modifier = modifier;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Canvas2 canvas2 = (Canvas2) obj;
        // Bit 0 is forced on in the stored flags before they go through updateChangedFlags.
        int changed = Checks2.updateChangedFlags(flags | 1);
        FloatFormat.render(content, color, composer, modifier, options, canvas2, changed);
        return Unit.INSTANCE;
    }
}
