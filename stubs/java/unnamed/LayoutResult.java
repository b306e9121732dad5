// Stand-in for Compose's TextLayoutResultProxy (type only).
package unnamed;

public class LayoutResult {
}
