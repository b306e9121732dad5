// Stand-in for Material's slider tick snapping.
package unnamed;

public abstract class SliderMath {
    public static float snapToTick(float value, float[] tickFractions, float start, float end) {
        if (tickFractions.length == 0) return value;
        float best = value, bestDistance = Float.MAX_VALUE;
        for (float f : tickFractions) {
            float t = start + (end - start) * f;
            float d = Math.abs(t - value);
            if (d < bestDistance) {
                bestDistance = d;
                best = t;
            }
        }
        return best;
    }
}
