/*
 * Contract for a drawable item exposing its duration, size, enabled flag and a draw call.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasItem {
    long getDuration();

    int getWidth();

    int getHeight();

    boolean isEnabled();

    void draw(Canvas canvas);
}
