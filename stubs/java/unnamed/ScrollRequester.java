// Stand-in for Compose's BringIntoViewRequester (type only).
package unnamed;

public class ScrollRequester {
}
