/*
 * Captures one pointer event as its list of pointer changes and its source, reading
 * classification, button state and meta state from the underlying MotionEvent, or 0 when there is
 * none. The constructor also derives a small action-type code. With a MotionEvent, the code
 * follows the masked action, refined on API 34 and later by the two-finger-swipe and pinch
 * classifications. Without one, the code comes from the pointer changes. getMotionEvent is the
 * only route to the platform event and is read anew for each field.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventInfo {
    public final List pointers;
    public final PointerEventSource source;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public byte actionType;

    public TouchEventInfo(List pointers, PointerEventSource source) {
        this.pointers = pointers;
        this.source = source;
        // Action codes the switch does not list, such as ACTION_CANCEL (3) and ACTION_OUTSIDE (4),
        // leave the type at 0.
        int i = 0;
        MotionEvent motionEvent = getMotionEvent();
        this.classification = motionEvent != null ? motionEvent.getClassification() : 0;
        MotionEvent motionEvent2 = getMotionEvent();
        this.buttonState = motionEvent2 != null ? motionEvent2.getButtonState() : 0;
        MotionEvent motionEvent3 = getMotionEvent();
        this.metaState = motionEvent3 != null ? motionEvent3.getMetaState() : 0;
        MotionEvent motionEvent4 = getMotionEvent();
        if (motionEvent4 == null) {
            // Without a motion event the type is derived from the pointer changes.
            int size = pointers.size();
            // Changes are scanned in order and the first up (2) or down (1) decides, so [move,
            // down, up] gives 1; with no such change, or an empty list, the type is 3.
            int index = 0;
            while (true) {
                if (index >= size) {
                    i = 3;
                    break;
                }
                PointerChange change = (PointerChange) pointers.get(index);
                if (Checks2.isChangedToUp(change)) {
                    i = 2;
                    break;
                }
                if (Checks2.isChangedToDown(change)) {
                    i = 1;
                    break;
                }
                index++;
            }
        } else {
            // Classification 3 is a two-finger swipe and 5 is a pinch; these are checked only on
            // API 34 and later, so older platforms never produce codes 7 to 12.
            boolean z = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && motionEvent4.getClassification() == 3;
            boolean z2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && motionEvent4.getClassification() == 5;
            // Masked actions are 0 DOWN, 1 UP, 2 MOVE, 5 POINTER_DOWN, 6 POINTER_UP, 7 HOVER_MOVE,
            // 8 SCROLL, 9 HOVER_ENTER and 10 HOVER_EXIT.
            switch (motionEvent4.getActionMasked()) {
                case 0:
                    i = z ? 10 : 1;
                    break;
                case 1:
                    i = z ? 12 : 2;
                    break;
                case 2:
                    if (!z) {
                        if (!z2) {
                            i = 3;
                            break;
                        } else {
                            i = 8;
                            break;
                        }
                    } else {
                        i = 11;
                        break;
                    }
                case 5:
                    // The swipe check wins over pinch: a secondary finger going down during a
                    // pinch gives 7, and during a two-finger swipe gives 10.
                    i = z ? 10 : z2 ? 7 : 1;
                    break;
                case 6:
                    i = z ? 12 : z2 ? 9 : 2;
                    break;
                case 7:
                    i = z ? 11 : z2 ? 8 : 3;
                    break;
                // Scroll and hover enter/exit map to fixed codes whatever the classification.
                case 8:
                    i = 6;
                    break;
                case 9:
                    i = 4;
                    break;
                case 10:
                    i = 5;
                    break;
            }
        }
        this.actionType = (byte) i;
    }

    /**
     * Returns null when there is no source; otherwise the source's input event is cast to
     * PointerInputData and its motionEvent is returned.
     */
    public final MotionEvent getMotionEvent() {
        PointerEventSource source = this.source;
        if (source != null) {
            return (MotionEvent) ((PointerInputData) source.inputEvent).motionEvent;
        }
        return null;
    }
}
