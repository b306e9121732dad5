/*
 * Immutable rounded rectangle made of four float edges plus four corner radii, each radius a long
 * packing two floats, the x radius in the upper 32 bits and the y radius in the lower 32. equals
 * and hashCode cover all eight fields, and toString picks one of three textual forms depending on
 * how alike the corners are.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Going by how toString unpacks it, the layout is (floatToRawIntBits(x) << 32) | bits of y;
     * the other three radii use the same layout.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        Rects.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }


    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoundRect) {
                RoundRect o = (RoundRect)other;
                // Edges use Float.compare, so NaN matches NaN while 0.0 and -0.0 differ; radii go
                // through PackedFloats.sameValue rather than a raw long comparison.
                if (Float.compare(this.left, o.left) == 0 && Float.compare(this.top, o.top) == 0 && Float.compare(this.right, o.right) == 0 && Float.compare(this.bottom, o.bottom) == 0 && PackedFloats.sameValue(this.topLeftRadius, o.topLeftRadius) && PackedFloats.sameValue(this.topRightRadius, o.topRightRadius) && PackedFloats.sameValue(this.bottomRightRadius, o.bottomRightRadius) && PackedFloats.sameValue(this.bottomLeftRadius, o.bottomLeftRadius)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = Float.hashCode(this.left);
        result = 31 * result + Float.hashCode(this.top);
        result = 31 * result + Float.hashCode(this.right);
        result = 31 * result + Float.hashCode(this.bottom);
        result = 31 * result + Long.hashCode(this.topLeftRadius);
        result = 31 * result + Long.hashCode(this.topRightRadius);
        result = 31 * result + Long.hashCode(this.bottomRightRadius);
        result = 31 * result + Long.hashCode(this.bottomLeftRadius);
        return result;
    }

    public String toString() {
        String rect = FloatFormat.format(this.left) + ", " + FloatFormat.format(this.top) + ", " + FloatFormat.format(this.right) + ", " + FloatFormat.format(this.bottom);
        long tlRadius = this.topLeftRadius;
        long trRadius = this.topRightRadius;
        long brRadius = this.bottomRightRadius;
        long blRadius = this.bottomLeftRadius;
        // When all four corners are alike the radius is printed once: equal x and y give a single
        // radius value, unequal ones give x and y separately; otherwise every corner is printed
        // through PackedFloats.describe.
        if (PackedFloats.sameValue(tlRadius, trRadius) && PackedFloats.sameValue(trRadius, brRadius) && PackedFloats.sameValue(brRadius, blRadius)) {
            // This uses == on the unpacked floats, so 0.0 and -0.0 count as equal here and a NaN
            // radius always falls to the x/y form.
            if (Float.intBitsToFloat((int)(tlRadius >> 32)) == Float.intBitsToFloat((int)(tlRadius & 4294967295L))) {
                return "RoundRect(rect=" + rect + ", radius=" + FloatFormat.format(Float.intBitsToFloat((int)(tlRadius >> 32))) + ')';
            } else {
                String radiusX = FloatFormat.format(Float.intBitsToFloat((int)(tlRadius >> 32)));
                return "RoundRect(rect=" + rect + ", x=" + radiusX + ", y=" + FloatFormat.format(Float.intBitsToFloat((int)(tlRadius & 4294967295L))) + ')';
            }
        } else {
            String topLeft = PackedFloats.describe(tlRadius);
            String topRight = PackedFloats.describe(trRadius);
            String bottomRight = PackedFloats.describe(brRadius);
            return "RoundRect(rect=" + rect + ", topLeft=" + topLeft + ", topRight=" + topRight + ", bottomRight=" + bottomRight + ", bottomLeft=" + PackedFloats.describe(blRadius) + ')';
        }
    }
}
