// Stand-in for a Compose UI piece (written from its callers): Modifier.pointerInput, whose handler gets the
// touches of the node's view.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import android.view.View;

public class PointerInputs {
    public static UiModifier pointerInput(Object p0, Object p1, Object p2) {
        return Mods.then(p0, new Touches((PointerInputEventHandler) p2));
    }

    /** Each touch of the view goes to every pointer-input handler of the node, outermost first. */
    static final class Touches implements UiModifier, ViewModifierElement {
        final PointerInputEventHandler handler;

        Touches(PointerInputEventHandler handler) { this.handler = handler; }

        @Override
        public void applyTo(View view, ViewNode node) {
            view.setOnTouchListener((v, event) -> {
                boolean followed = false;
                for (Object e : ModifierWalk.elements(node.modifier)) {
                    if (e instanceof Touches) followed |= ((Touches) e).handler.onTouch(v, event);
                }
                return followed;
            });
        }
    }
}
