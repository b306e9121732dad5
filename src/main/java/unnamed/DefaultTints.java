package unnamed;

/** The tint an icon gets when none is given. */
public final class DefaultTints {
    public static final int DEFAULT = 0;
}
