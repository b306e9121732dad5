// Stand-in for an inlined float comparison (abs(v) < 0.5, as pixel deltas round to nothing).
package unnamed;

public final class FloatChecks {
    public static boolean isNegligible(float v) {
        return Math.abs(v) < 0.5f;
    }
}
