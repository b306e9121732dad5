package unnamed;

/** A text decoration. */
public class Decoration {
    public static final Decoration NONE = new Decoration();
}
