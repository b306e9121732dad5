package unnamed;

/** Layout directions. */
public final class Directions {
    public static final Object Ltr = "Ltr";
}
