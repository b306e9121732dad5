// Stand-in for an anchored-draggable strategy argument (type only).
package unnamed;

public class AnchorStrategy {
}
