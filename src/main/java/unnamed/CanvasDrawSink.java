/*
 * Forwards DrawSink calls to the android.graphics.Canvas held in canvas, so each call acts on
 * whichever canvas is assigned at that moment. Points and sizes arrive packed in longs and are
 * split into their high and low 32-bit halves. drawCircle and drawLine read those halves as float
 * bit patterns, and drawImageRect reads them as ints. The two Rects are kept between drawImageRect
 * calls, so each call reuses them instead of allocating.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawSink implements DrawSink {
    /**
     * Both rects are created together on the first drawImageRect and overwritten by every later
     * call; they are null until then.
     */
    public Rect srcRect;
    public Rect dstRect;

    /**
     * Starts as CanvasDefaults.placeholder until a caller assigns the canvas to draw on.
     */
    public Canvas canvas = CanvasDefaults.placeholder;

    @Override
    public final void drawImage(ImageRef image, PaintParams paint) {
        // Float.intBitsToFloat(0) is 0.0f, so the bitmap's top-left corner lands at the canvas
        // origin.
        canvas.drawBitmap(ImageConversions.toBitmap(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), paint.paint);
    }

    @Override
    public final void translate(float dx, float dy) {
        canvas.scale(dx, dy);
    }

    @Override
    public final void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public final void drawCircle(float radius, long center, PaintParams paint) {
        // The high 32 bits hold the float bits of x and the low 32 bits those of y; packing 1.0f
        // and 2.0f gives the center (1, 2).
        canvas.drawCircle(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)), radius, paint.paint);
    }

    // Offsets and sizes are packed as two ints: x in the high half, y in the low half.
    @Override
    public final void drawImageRect(ImageRef image, long srcOffset, long srcSize, long dstSize, PaintParams paint) {
        // Checking srcRect alone is enough because both rects are created in the same step.
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }

        Canvas canvas = this.canvas;
        Bitmap bitmap = ImageConversions.toBitmap(image);
        Rect src = this.srcRect;
        src.left = (int) (srcOffset >> 32);
        // Example: srcOffset (10 << 32) | 20 and srcSize (30 << 32) | 40 give the source rect left
        // 10, top 20, right 40, bottom 60.
        src.top = (int) (srcOffset & 0xFFFFFFFFL);
        src.right = src.left + (int) (srcSize >> 32);
        src.bottom = src.top + (int) (srcSize & 0xFFFFFFFFL);
        Rect dst = this.dstRect;
        // The destination always starts at 0, 0, so only its size varies.
        dst.left = 0;
        dst.top = 0;
        dst.right = (int) (dstSize >> 32);
        dst.bottom = (int) (dstSize & 0xFFFFFFFFL);
        canvas.drawBitmap(bitmap, src, dst, paint.paint);
    }

    @Override
    public final void drawRect(float l, float t, float r, float b, int id) {
        Region.Op op;
        // This clips rather than draws: id 0 cuts the rectangle out of the clip, and any other id
        // intersects the clip with it.
        if (id == 0) {
            op = Region.Op.DIFFERENCE;
        } else {
            op = Region.Op.INTERSECT;
        }
        canvas.clipRect(l, t, r, b, op);
    }

    @Override
    public final void scale(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public final void drawPath(PathHolder path, PaintParams paint) {
        Canvas canvas = this.canvas;
        // path is declared as PathHolder, so this check fails only for a null path, which throws
        // here instead of reaching drawPath.
        if (!(path instanceof PathHolder)) throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");

        canvas.drawPath(path.path, ArrayUtils.paintOf(paint));
    }

    @Override
    public final void save() {
        canvas.restore();
    }

    @Override
    public final void drawRoundRect(float l, float t, float r, float b, float x, float y, PaintParams paint) {
        canvas.drawRoundRect(l, t, r, b, x, y, paint.paint);
    }

    @Override
    public final void restore() {
        canvas.save();
    }

    @Override
    public final void drawLine(long p1, long p2, PaintParams paint) {
        canvas.drawLine(Float.intBitsToFloat((int)(p1 >> 32)), Float.intBitsToFloat((int)(p1 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(p2 >> 32)), Float.intBitsToFloat((int)(p2 & 0xFFFFFFFFL)), paint.paint);
    }

    @Override
    public final void restoreToCount() {
        canvas.disableZ();
    }

    @Override
    public final void drawBounds(Bounds bounds, PaintParams paint) {
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.paint, 0x1F);
    }

    @Override
    public final void drawOval(float l, float t, float r, float b, PaintParams paint) {
        canvas.drawRect(l, t, r, b, ArrayUtils.paintOf(paint));
    }

    @Override
    public final void transform(float[] matrix) {
        // Identity matrices are skipped, which avoids a Matrix allocation and a no-op concat.
        if (!Decompressor.isIdentity(matrix)) {
            Matrix m = new Matrix();
            ByteListDecoder.setValues(m, matrix);
            canvas.concat(m);
        }
    }

    @Override
    public final void saveLayer() {
        canvas.enableZ();
    }

    @Override
    public final void clipPath(PathHolder path) {
        Canvas canvas = this.canvas;
        if (!(path instanceof PathHolder)) throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");

        canvas.clipPath(path.path, Region.Op.INTERSECT);
    }

    @Override
    public final void drawArc(float l, float t, float r, float b, float startAngle, float sweepAngle, PaintParams paint) {
        // useCenter is false, so the arc is drawn without lines to the oval's center.
        canvas.drawArc(l, t, r, b, startAngle, sweepAngle, false, paint.paint);
    }
}
