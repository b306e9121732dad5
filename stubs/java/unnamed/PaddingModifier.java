// Stand-in for Compose UI's padding element: sets the view's padding (dp).
package unnamed;

import android.view.View;

public class PaddingModifier extends Mods.El {
    final float start, top, end, bottom;

    public PaddingModifier(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start; this.top = top; this.end = end; this.bottom = bottom;
    }

    @Override
    protected void apply(View v) {
        v.setPaddingRelative(Mods.px(v, start), Mods.px(v, top), Mods.px(v, end), Mods.px(v, bottom));
    }
}
