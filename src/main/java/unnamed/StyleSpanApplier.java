/*
 * Text span that copies a PaintStyleSpec onto the TextPaint used for drawing. updateDrawState sets
 * fill mode for the FillStyle instance. For a StrokeSpec it sets stroke mode plus the width,
 * miter, join, cap and path effect. Any other spec reaches ToastUtils.unreachable. Implementing
 * UpdateAppearance marks the span as one that changes appearance only.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StyleSpanApplier extends CharacterStyle implements UpdateAppearance {
    public final PaintStyleSpec style;

    public StyleSpanApplier(PaintStyleSpec style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored.
        if (tp != null) {
            FillStyle fill = FillStyle.INSTANCE;
            PaintStyleSpec style = this.style;
            if (Checks.equal(style, fill)) {
                tp.setStyle(Paint.Style.FILL);
            } else if (style instanceof StrokeSpec) {
                tp.setStyle(Paint.Style.STROKE);
                StrokeSpec stroke = (StrokeSpec) style;
                tp.setStrokeWidth(stroke.width);
                tp.setStrokeMiter(stroke.miter);
                Paint.Join androidJoin;

                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back
                // to MITER.
                switch (stroke.join) {
                    case 0:
                        androidJoin = Paint.Join.MITER;
                        break;
                    case 1:
                        androidJoin = Paint.Join.ROUND;
                        break;
                    case 2:
                        androidJoin = Paint.Join.BEVEL;
                        break;
                    default:
                        androidJoin = Paint.Join.MITER;
                }
                tp.setStrokeJoin(androidJoin);

                Paint.Cap androidCap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                switch (stroke.cap) {
                    case 0:
                        androidCap = Paint.Cap.BUTT;
                        break;
                    case 1:
                        androidCap = Paint.Cap.ROUND;
                        break;
                    case 2:
                        androidCap = Paint.Cap.SQUARE;
                        break;
                    default:
                        androidCap = Paint.Cap.BUTT;
                }

                tp.setStrokeCap(androidCap);
                v8 pathEffect = stroke.pathEffect;
                // A null effect clears any path effect already on the paint.
                tp.setPathEffect(pathEffect != null ? pathEffect.nativeEffect : null);
            } else {
                ToastUtils.unreachable();
            }
        }
    }
}
