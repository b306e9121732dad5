// Stand-in for the receiver scope (RowScope of a dialog's button row) handed to content lambdas (C's AnyScope is one).
package unnamed;

public interface ZoneScope {
}
