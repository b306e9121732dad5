/*
 * Extends TextPaint with setters that remember the last brush, color, draw style, shadow,
 * decoration and blend mode, and change the underlying paint only when a new value differs.
 * Stroke, shader and blend settings go through a PaintAdapter that wraps this paint and is created
 * on first use. Color and shader state are kept apart by clearing one whenever the other is set.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public PaintAdapter delegate;
    public Host brush;
    public PaintStyle drawStyle;
    public ComputeKey shaderLazy;
    public PackedSize shaderSize;
    public ShadowStyle shadow;
    public ColorValue paintColor;
    public DecorationFlags textDecoration;
    public byte blend;

    public StyledTextPaint(int i) {
        super(i);
    }

    /**
     * Creates the adapter once and caches it, so every later call shares one wrapper around this
     * paint.
     */
    public final PaintAdapter getDelegate() {
        PaintAdapter delegate = this.delegate;
        if (delegate != null) {
            return delegate;
        }
        return this.delegate = new PaintAdapter(this);
    }

    public final void setBlend(int blend) {
        if (blend == this.blend) {
            return;
        }
        getDelegate().setBlendMode(blend);
        this.blend = (byte) blend;
    }

    /**
     * A null brush clears all shader state, and a solid fill sets its color with the alpha folded
     * in. A shader fill reuses the cached shader when brush and size are unchanged; otherwise it
     * schedules a new shader, built lazily from brush and size.
     */
    public final void setBrush(Host brush, long size, float alpha) {
        if (brush == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        } else if (brush instanceof SolidColorFill) {
            setPaintColor(ColorMath.withAlpha(alpha, ((SolidColorFill) brush).color));
        } else if (brush instanceof ShaderFill) {
            boolean upToDate = false;
            if (PaintUtils.areEqual(this.brush, brush)) {
                PackedSize packedSize = this.shaderSize;
                upToDate = packedSize != null ? PackedSize.areEqual(packedSize.packedValue, size) : false;
            }
            // both packed halves NaN: no size given, keep the previous shader
            if (!upToDate && size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderSize = new PackedSize(size);
                this.shaderLazy = ThreadState.lazyOf(new DeferredTask(brush, size, (byte) 1));
            }
            PaintAdapter delegate = getDelegate();
            ComputeKey computeKey = this.shaderLazy;
            delegate.setShader(computeKey != null ? (Shader) computeKey.getValue() : null);
            // Clearing the cached color makes the next setPaintColor apply even with the same
            // value, since the shader now drives the paint.
            this.paintColor = null;
            MathUtils.applyAlpha(this, alpha);
        } else {
            ToastUtils.fail();
        }
    }

    /**
     * Skips a color equal to the cached one and ignores the value 16 entirely. Setting a color
     * drops any shader, because a shader on an Android paint overrides its color.
     */
    public final void setPaintColor(long value) {
        if (this.paintColor == null || !PackedLongs.areEqual(this.paintColor.value, value)) {
            if (value != 16L) {
                this.paintColor = new ColorValue(value);
                setColor(PaintUtils.toArgb(value));
                this.shaderLazy = null;
                this.brush = null;
                this.shaderSize = null;
                setShader(null);
            }
        }
    }

    /**
     * A stroke style pushes width, miter, join, cap and path effect together, so changing any one
     * of them replaces them all.
     */
    public final void setDrawStyle(PaintStyle value) {
        if (value == null || PaintUtils.areEqual(this.drawStyle, value)) {
            return;
        }
        this.drawStyle = value;
        if (value.equals(FillStyle.INSTANCE)) {
            setStyle(Paint.Style.FILL);
        } else if (value instanceof StrokeStyle) {
            getDelegate().setStyle(1);
            StrokeStyle strokeStyle = (StrokeStyle) value;
            getDelegate().setStrokeWidth(strokeStyle.width);
            getDelegate().paint.setStrokeMiter(strokeStyle.miter);
            getDelegate().setStrokeJoin(strokeStyle.join);
            getDelegate().setStrokeCap(strokeStyle.cap);
            getDelegate().setPathEffect(strokeStyle.pathEffect);
        } else {
            ToastUtils.fail();
        }
    }

    public final void setShadow(ShadowStyle value) {
        if (value == null || PaintUtils.areEqual(this.shadow, value)) {
            return;
        }
        this.shadow = value;
        if (value.equals(ShadowStyle.NONE)) {
            clearShadowLayer();
        } else {
            // A blur radius of 0 is raised to Float.MIN_VALUE because Android's setShadowLayer
            // removes the shadow when the radius is 0. The offset packs x as float bits in the
            // high 32 bits and y in the low 32.
            setShadowLayer(this.shadow.blurRadius == 0.0f ? Float.MIN_VALUE : this.shadow.blurRadius, Float.intBitsToFloat((int) (this.shadow.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), PaintUtils.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(DecorationFlags value) {
        if (value == null || PaintUtils.areEqual(this.textDecoration, value)) {
            return;
        }
        this.textDecoration = value;
        // bit 1: underline, bit 2: strike-through
        int flags = value.mask;
        // Example: a mask of 3 turns on both underline and strike-through, while a mask of 2 turns
        // underline off and strike-through on.
        setUnderlineText((flags | 1) == flags);
        int currentFlags = this.textDecoration.mask;
        setStrikeThruText((currentFlags | 2) == currentFlags);
    }
}
