// Stand-in for Compose's FocusRequester.
package unnamed;

public class FocusHolder {
}
