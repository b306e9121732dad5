// Stand-in contract for Compose modifier elements that show on a plain view.
package unnamed;

import android.view.View;

public interface ViewModifierElement {
    void applyTo(View view, ViewNode node);
}
