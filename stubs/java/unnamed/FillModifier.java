// Stand-in for Compose UI's fillMaxSize/fillMaxWidth/fillMaxHeight element: MATCH_PARENT layout params.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class FillModifier extends Mods.El {
    final boolean width, height;

    public FillModifier(boolean width, boolean height) { this.width = width; this.height = height; }

    @Override
    protected void apply(View v) {
        ViewGroup.LayoutParams lp = Mods.params(v);
        if (width) lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height) lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(lp);
    }
}
