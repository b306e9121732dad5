/*
 * Callback taking a ComposeContext and an Integer change mask. It either renders the stored
 * content through ContentRenderer, using a slot from ContentHelper.rememberSlot with the default
 * shape and colors, or skips the current group. It returns Unit.INSTANCE in both cases.
 */
package unnamed;

public final class ComposeContentLambda implements BiCallback {
    public final byte kind;
    public final boolean flag;
    public final Action content;

    public ComposeContentLambda(boolean flag, Action content, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        byte kind = this.kind;
        // Every kind value takes the same path, so kind never changes the result.
        switch (kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) o;
                int changed = (Integer) i;

                // For changed = 2 this asks shouldExecute(0, false), and for changed = 3 it asks
                // shouldExecute(1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentSlot slot = ContentHelper.rememberSlot(ContentDefaults.shape, ContentDefaults.colors, 0L, 0L, composer, 12);
                    ContentRenderer.renderContent(this.flag, this.content, null, false, slot, composer, 0, 44);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) o;
                int changed = (Integer) i;

                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentSlot slot = ContentHelper.rememberSlot(ContentDefaults.shape, ContentDefaults.colors, 0L, 0L, composer, 12);
                    ContentRenderer.renderContent(this.flag, this.content, null, false, slot, composer, 0, 44);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }
        }

    }
}
