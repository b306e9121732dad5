// Stand-in for a composable content lambda ((Composer, Int) -> Unit) handed to ComposeView.setContent.
package unnamed;

public interface ContentComposition extends Acceptor {
}
