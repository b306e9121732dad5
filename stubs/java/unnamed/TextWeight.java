// Stand-in for Compose's FontWeight (100..900); the other renamed weight types extend it.
package unnamed;

public class TextWeight {
    public static final TextWeight regular = new TextWeight(400);
    public static final TextWeight Medium = new TextWeight(500);
    public static final TextWeight SemiBold = new TextWeight(600);
    public static final TextWeight strong = new TextWeight(700);
    public final int weight;

    public TextWeight(int weight) { this.weight = weight; }
}
