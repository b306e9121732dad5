/*
 * Draws successive text runs on an Android canvas at cursorX along baselineY, advancing cursorX by
 * each run's measured width so the next call continues where this one ended.
 */
package unnamed;

import android.graphics.Canvas;

public class TextRunDrawer extends AppHelpers {
    public final CanvasRenderer canvasState;
    public float cursorX;
    public float baselineY;

    public TextRunDrawer(CanvasRenderer canvasState, float initialX, float initialY) {
        this.canvasState = canvasState;
        this.cursorX = initialX;
        this.baselineY = initialY;
    }

    @Override
    public void onMessage(String text) {
        CanvasRenderer canvas = this.canvasState;
        Canvas androidCanvas = (Canvas) canvas.canvas;

        if (canvas.isVisible()) {
            PaintState fill = (PaintState) canvas.state;
            if (fill.hasFill) {
                // Fill is drawn before stroke, so any outline lies on top of the filled glyphs.
                androidCanvas.drawText(text, cursorX, baselineY, fill.fillPaint);
            }

            PaintState stroke = (PaintState) canvas.state;
            if (stroke.hasStroke) {
                androidCanvas.drawText(text, cursorX, baselineY, stroke.strokePaint);
            }
        }

        // Advance past the text even when nothing was drawn
        float width = ((PaintState) canvas.state).fillPaint.measureText(text);
        // The width comes from the fill paint even when only the stroke was drawn.
        cursorX += width;
    }
}
