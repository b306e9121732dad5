// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface MeasuringNode {
    default MeasureOutcome measure(MeasureContext p0, MeasurableChild p1, long p2) { return null; }
}
