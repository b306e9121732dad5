// Stand-in for a Compose layout scope (ColumnScope under another name; C's AnyScope is one).
package unnamed;

public interface ComposeScope {
}
