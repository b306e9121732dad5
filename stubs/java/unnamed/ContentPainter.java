// Stand-in for a painter argument of a box (type only).
package unnamed;

public class ContentPainter {
}
