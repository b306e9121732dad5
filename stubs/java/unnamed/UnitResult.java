// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
