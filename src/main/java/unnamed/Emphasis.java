package unnamed;

/** Dialog button emphasis. */
public final class Emphasis {
    public static final Object PRIMARY = "primary";
    public static final Object DANGER = "danger";
}
