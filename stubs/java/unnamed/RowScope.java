// Stand-in for Compose's RowScope: content lambdas cast their receiver to it (C's AnyScope is one).
package unnamed;

public interface RowScope {
}
