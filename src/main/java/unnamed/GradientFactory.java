/*
 * Builds Android sweep, radial and linear gradient shaders from packed points, colour arrays and
 * stop positions. Integer tile modes are converted through ValueConverter.toTileMode. The long[]
 * colour arrays use the long-colour shader constructors that Android added in API level 29.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

// Points are packed as x in the high 32 bits and y in the low 32 bits.
public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    public final SweepGradient sweepGradient(long center, long[] colors, float[] stops) {
        // Shifting and casting keeps the upper 32 bits as x, and masking keeps the lower 32 bits
        // as y; intBitsToFloat reinterprets each half, so packing the bits of 10f and 20f yields
        // the centre (10, 20).
        return new SweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)),
                colors, stops);
    }

    public final RadialGradient radialGradient(long topLeft, float radius, long[] colors, float[] stops, int tileMode) {
        // The packed topLeft point is used as the centre of the radial gradient.
        return new RadialGradient(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                radius, colors, stops, ValueConverter.toTileMode(tileMode));
    }

    public final LinearGradient linearGradient(long start, long end, long[] colors, float[] stops,
                                               int tileMode) {
        return new LinearGradient(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xffffffffL)),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xffffffffL)),
                colors, stops, ValueConverter.toTileMode(tileMode));
    }
}
