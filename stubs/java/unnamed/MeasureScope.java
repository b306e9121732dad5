// Stand-in for Compose's MeasureScope and the animation scope read in the same lambdas (merged name).
package unnamed;

import java.util.Map;

public abstract class MeasureScope {
    public static final class Converter {
        public ChangeListener convertFromVector;
    }

    public Converter typeConverter;
    public ValueHolder valueState;
    public Object velocityVector;

    public void cancelAnimation() {
    }

    public abstract int roundToPx(float dp);

    public MeasureResult layout(int width, int height, Map alignmentLines, Object placement) {
        return null; // measure policies are not run: Android measures the views
    }

    public MeasureResult layout(int width, int height, Object alignmentLines, Object rulers, Object placement) {
        return null; // measure policies are not run: Android measures the views
    }
}
