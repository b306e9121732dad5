/*
 * A composable slot that renders SheetComposables.Sheet with the captured state, content and
 * button flag.
 */
package unnamed;

public final class SheetSetupLambda implements ComposeSlot {
    public final ImageSource state;
    public final AnimationSpecHolder content;
    public final boolean DrawButton;

    public SheetSetupLambda(ImageSource state, AnimationSpecHolder content, boolean drawButton) {
        this.state = state;
        this.content = content;
        this.DrawButton = drawButton;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Ignores scope and changed; only composer is used, cast to ComposeContext, and the call
        // passes fixed null, 0L and 0x30000 arguments.
        ComposeContext composeContext = (ComposeContext)composer;
        SheetComposables.INSTANCE.Sheet(this.state, null, this.content, this.DrawButton, 0L, composeContext, 0x30000);
        return Unit.INSTANCE;
    }
}
