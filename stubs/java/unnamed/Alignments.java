// Stand-in for alignment-line helpers of a slider track.
package unnamed;

public abstract class Alignments {
    public static final Object start = LayoutConstants.topStart;

    public static Object spacer(float size) {
        return Float.valueOf(size);
    }
}
