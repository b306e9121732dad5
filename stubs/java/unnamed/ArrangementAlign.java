// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ArrangementAlign {
    public ArrangementAlign(byte p0) {}
    protected ArrangementAlign() {}
}
