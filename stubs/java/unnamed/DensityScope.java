// Stand-in for Compose's Density (LocalDensity's value).
package unnamed;

public interface DensityScope {
    float getDensity();

    default float dpToPx(float dp) {
        return dp * getDensity();
    }
}
