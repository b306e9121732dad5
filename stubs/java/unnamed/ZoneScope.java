// Stand-in for the receiver scope (RowScope of a dialog's button row) handed to content lambdas.
package unnamed;

public class ZoneScope {
    public static final ZoneScope INSTANCE = new ZoneScope();
}
