// Stand-in for Compose UI's weight element of rows/columns: a LinearLayout weight.
package unnamed;

import android.view.View;

public class LayoutWeight extends Mods.El {
    final float weight;

    public LayoutWeight(float weight, boolean fill) { this.weight = weight; }

    @Override
    protected void apply(View v) { Mods.setWeight(v, weight); }
}
