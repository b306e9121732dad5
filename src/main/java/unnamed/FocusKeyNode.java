/*
 * Modifier node that turns navigation keys into focus moves, scrolls requested rectangles into
 * view on the host, and passes layout through unchanged. Key handling tries, in order, a move into
 * an embedded view, the focus owner's own search, and then for next or previous moves the platform
 * focus finder over the root view. A navigation sound plays only when the first or second step
 * succeeds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusKeyNode extends ViewNodeBase implements KeyInputModifier, LayoutModifierNode, RotaryInput, SemanticsNode, DrawModifier {
    public final Host view;
    /**
     * Created once per node and passed to every layout call from measure.
     */
    public final Callback callback = new Callback(this, (byte) 5);

    public FocusKeyNode(Host view) {
        this.view = view;
    }

    @Override
    public final Object bringIntoView(FocusTarget coordinates, Provider rectProvider, Continuation continuation) {
        // The rectangle is shifted by the root position of the local origin, then truncated to
        // whole pixels before the request is made.
        long position = coordinates.localToRoot(0L);
        Rectangle rect = (Rectangle) rectProvider.get();
        Rectangle target;
        if (rect != null) {
            target = rect.translate(position);
        } else {
            target = null;
        }
        if (target != null) {
            Rect screenRect = new Rect((int) target.left, (int) target.top, (int) target.right, (int) target.bottom);
            view.requestRectangleOnScreen(screenRect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        int[] table = FocusDirections.table;
        long key = Decompressor.getKey(event);
        int defaultDirection = 2;
        Direction direction;
        // Map the pressed key to a focus move direction
        if (Keys.matches(key, Keys.navigatePrevious)) {
            direction = new Direction(2);
        } else if (Keys.matches(key, Keys.navigateNext)) {
            direction = new Direction(1);
        } else if (Keys.matches(key, Keys.tab)) {
            // Shift+Tab maps to previous (2), plain Tab to next (1).
            int tabDirection = event.isShiftPressed() ? 2 : 1;
            direction = new Direction(tabDirection);
        } else if (Keys.matches(key, Keys.directionRight)) {
            direction = new Direction(4);
        } else if (Keys.matches(key, Keys.directionLeft)) {
            direction = new Direction(3);
        } else if (Keys.matches(key, Keys.directionUp) || Keys.matches(key, Keys.pageUp)) {
            direction = new Direction(5);
        } else if (Keys.matches(key, Keys.directionDown) || Keys.matches(key, Keys.pageDown)) {
            direction = new Direction(6);
        } else if (Keys.matches(key, Keys.directionCenter) || Keys.matches(key, Keys.enter) || Keys.matches(key, Keys.numPadEnter)) {
            direction = new Direction(7);
        } else if (Keys.matches(key, Keys.back) || Keys.matches(key, Keys.escape)) {
            direction = new Direction(8);
        } else {
            direction = null;
        }
        boolean isRepeat = false;
        if (direction != null) {
            byte value = direction.value;
            // Only events whose type is 2 move focus; all other types fall through to false.
            if (Decompressor.getType(event) == 2) {
                Host host = this.view;
                FocusNode focused = ((FocusManager) host.getFocusOwner()).getActiveFocusNode();
                if (focused != null && focused.active && host.dispatchFocusMove(value)) {
                    // The sound's repeat flag is true when the key event is repeating.
                    host.getPlayNavigationSoundEffect$ui().invoke(direction, event.getRepeatCount() > 0 ? true : isRepeat);
                    return true;
                }
                Rectangle embeddedViewFocusRect = host.getEmbeddedViewFocusRect();
                FocusOwner focusOwner = host.getFocusOwner();
                Callback onFound = new Callback(direction, (byte) 4);
                Boolean moved = ((FocusManager) focusOwner).focusSearch(value, embeddedViewFocusRect, onFound);
                // A null result from focusSearch counts as handled, so the event is consumed with
                // no sound.
                if (moved == null) {
                    return true;
                }
                if (moved) {
                    host.getPlayNavigationSoundEffect$ui().invoke(direction, event.getRepeatCount() > 0 ? true : isRepeat);
                    return true;
                }
                // Only next and previous moves go on to the platform focus finder; other
                // directions stop here unhandled.
                if (value != 1 && value != 2) {
                    return false;
                }
                Integer androidDirection = FocusDirections.toAndroidDirection(value);
                // Falls back to 2 when the direction has no platform equivalent.
                int viewDirection = androidDirection != null ? androidDirection.intValue() : defaultDirection;
                FocusFinder instance = FocusFinder.getInstance();
                View rootView = host.getRootView();
                View next = instance.findNextFocus((ViewGroup) rootView, host.getView(), viewDirection);
                // If the platform finds no other view, or finds the host itself, focus moves
                // within this owner; otherwise false is returned and the event stays unhandled
                // here.
                if (next == null || next.equals(host)) {
                    return ((FocusManager) host.getFocusOwner()).moveFocus(value);
                }
            }
        }
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child is measured with the incoming constraints and this node reports exactly the
        // child's size.
        Bounds placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        Block placement = new Block(placeable, (byte) 1);
        return scope.layout(width, height, Maps.empty, callback, placement);
    }

    @Override
    public final void applySemantics(SemanticsScope scope) {}

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        // Returning false lets every key event reach onKeyEvent and the children.
        return false;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
