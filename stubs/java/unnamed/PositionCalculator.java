// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface PositionCalculator {
    default long calculatePosition(LayoutModifierNode p0, long p1, InputHierarchy p2, long p3) { return 0; }
}
