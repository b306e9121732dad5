// Stand-in for Compose's BoxWithConstraintsScope under another name (C's AnyScope is one).
package unnamed;

public interface ConstrainedScope {
}
