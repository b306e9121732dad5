// Stand-in for Compose UI's size element (a square of the given dp).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class SizeModifier extends Mods.El {
    final float size;

    public SizeModifier(float size) { this.size = size; }

    @Override
    protected void apply(View v) {
        ViewGroup.LayoutParams lp = Mods.params(v);
        lp.width = lp.height = Mods.px(v, size);
        v.setLayoutParams(lp);
    }
}
