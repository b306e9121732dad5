/*
 * Compose host view tied to a dialog Window, rendering the Acceptor held in content and exposing
 * the window through WindowProvider. Content opens a restart group and renders unless the composer
 * says to skip. On exit it registers a RestartLambda that calls Content again with the same i.
 * shouldCreateComposition starts false and is returned unchanged to the attach check.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

public final class WindowDialogHost extends ComposeHostView implements WindowProvider {
    public boolean shouldCreateComposition;
    public final Window window;
    public final ContentState content;

    public WindowDialogHost(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = MathUtil.stateOf(DialogContentDefaults.DEFAULT_CONTENT);
    }

    @Override
    public final void Content(final int i, ComposerK composer) {
        composer.startRestartGroup(576708319);

        // Adds 4 to the caller's bits in i when the composer reports that this view changed, and 2
        // otherwise.
        int dirty = i | ((composer.changed(this)) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Acceptor specificComposeContent = (Acceptor) this.content.getValue();
            specificComposeContent.render(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope changed = composer.endRestartGroup();
        if (changed != null) {
            changed.updateBlock = new RestartLambda(this, i, (byte) 15);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final Window getDialogWindow() {
        return window;
    }
}
