package unnamed;

/** The unit value as UiComponents names it. */
public final class Units {
    public static final Units INSTANCE = new Units();
}
