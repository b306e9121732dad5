/*
 * Declares the drawing calls a canvas-like target accepts: a save/restore stack with layers,
 * translate, rotate, scale and matrix transforms, path and rectangle clipping, and draws of lines,
 * images, rectangles, ovals, circles, arcs, paths and rounded rectangles, most of them taking
 * PaintParams. Static helpers adapt Bounds and RectArea arguments to these calls.
 */
package unnamed;

public interface DrawSink {

    void save();

    void restore();

    void saveLayer();

    void restoreToCount();

    void translate(float x, float y);

    void rotate(float degrees);

    void scale(float sx, float sy);

    void transform(float[] matrix);

    void clipPath(PathHolder path);

    void drawLine(long start, long end, PaintParams paint);

    void drawImage(ImageRef image, PaintParams paint);

    void drawImageRect(ImageRef image, long srcSize, long
            dstSize, long srcOffset, PaintParams paint);

    /**
     * Unlike the other draw calls, this one takes an int strokeWidth instead of PaintParams.
     */
    void drawRect(float left, float top, float
            right, float bottom, int strokeWidth);

    void drawOval(float left, float top, float right,
                  float bottom, PaintParams paint);

    void drawCircle(float radius, long center, PaintParams paint);

    /**
     * Passes the Bounds edges to drawRect with a fixed strokeWidth of 1.
     */
    static void drawRectFromBounds(DrawSink instance, Bounds rect) {
        instance.drawRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    /** Clips the canvas to a rectangle (SwitchLambda's clip-then-draw block); nothing is drawn in the stand-in. */
    default void clipRect(float left, float top, float right, float bottom, int op) {
    }

    /** Clips to the rectangle (the stand-in draws nothing, so this only has to exist). */
    static void clipToRect(DrawSink instance, RectArea rect) {
    }

    void drawArc(float left, float top, float right,
                 float bottom, float startAngle, float sweepAngle, PaintParams paint);

    void drawPath(PathHolder path, PaintParams paint);

    void drawBounds(Bounds bounds, PaintParams paint);

    void drawRoundRect(float left, float top, float
            right, float bottom, float x, float y, PaintParams paint);
}
