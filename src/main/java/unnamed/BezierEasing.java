/*
 * Maps a progress value in [0, 1] to an eased value and its slope by linear interpolation in a
 * 101-entry table. The static initializer fills entries 0 to 99 by bisecting the curve's x
 * polynomial for each x = i / 100 and storing the matching y, then pins entry 100 to 1.
 * fromProgress only reads that table.
 */
package unnamed;

public abstract class BezierEasing {
    public static final float[] lookupTable;

    public static EasingPoint fromProgress(float progress) {
        float clampedProgress = MathUtil.clampFloat(progress, 0.0f, 1.0f);
        float slope = 0.0f;
        float easedValue = 1.0f;
        // Truncation picks the segment: progress 0.257 gives index 25, interpolating between x
        // 0.25 and x 0.26.
        int index = (int)(100.0f * clampedProgress);
        // Only progress 1 reaches index 100, which keeps the defaults of value 1 and slope 0.
        if (index < 100) {
            float startX = (float)index / 100.0f;
            int nextIndex = index + 1;
            float endX = (float)nextIndex / 100.0f;
            float startY = lookupTable[index];
            float endY = lookupTable[nextIndex];
            // The slope is per unit of progress, so dividing by the 0.01 step multiplies the table
            // difference by 100.
            slope = (endY - startY) / (endX - startX);
            easedValue = startY + (clampedProgress - startX) * slope;
        }
        return new EasingPoint(easedValue, slope);
    }

    // Samples a cubic Bézier curve at x = i / 100 by bisecting for the curve parameter.
    static {
        lookupTable = new float[101];
        // The lower bisection bound carries over between samples because x rises with the curve
        // parameter as the targets rise.
        float minX = 0.0f;
        float minY = 0.0f;
        for (int i = 0; i < 100; i++) {
            float targetX = ((float)i / 100.0f);
            float maxGuessT = 1.0f;
            float guessT;
            float inverseGuessT;
            float weight;
            float cubic;
            while (true) {
                guessT = (maxGuessT - minX) / 2.0f + minX;
                inverseGuessT = 1.0f - guessT;
                weight = guessT * 3.0f * inverseGuessT;
                cubic = guessT * guessT * guessT;
                float x = (0.35000002f * guessT + 0.175f * inverseGuessT) * weight + cubic;
                if (Math.abs(x - targetX) < 1e-05) {
                    break;
                }
                if (x > targetX) {
                    maxGuessT = guessT;
                } else {
                    minX = guessT;
                }
            }
            lookupTable[i] = (inverseGuessT * 0.5f + guessT) * weight + cubic;
            float maxGuessTy = 1.0f;
            while(true) {
                float guessTy = (maxGuessTy - minY) / 2.0f + minY;
                float inverseGuessTy = 1.0f - guessTy;
                float y = guessTy * guessTy * guessTy + (inverseGuessTy * 0.5f + guessTy) * (guessTy * 3.0f * inverseGuessTy);
                if (Math.abs(y - targetX) < 1e-05) {
                    break;
                }
                if (y > targetX) {
                    maxGuessTy = guessTy;
                } else {
                    minY = guessTy;
                }
            }
        }
        lookupTable[100] = 1.0f;
    }
}
