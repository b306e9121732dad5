// Stand-in for Compose's Constraints.offset (packed constraints minus horizontal/vertical insets).
package unnamed;

public abstract class Constraints {
    public static long create(long bits, int horizontal, int vertical) {
        return bits;
    }
}
