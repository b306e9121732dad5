// Stand-in for Compose UI's ComposeView: setContent composes the content and keeps it in step with the state.
package unnamed;

import android.content.Context;

public class ComposeView extends ComposeHostView {
    Object content;

    public ComposeView(Context context) {
        super(context);
    }

    public final void setContent(Object content) {
        this.content = content;
        composeNow();
    }

    @Override
    public void Content(int changed, ComposerK composer) {
        if (content != null) Fn.call2(content, composer, changed);
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return content != null;
    }
}
