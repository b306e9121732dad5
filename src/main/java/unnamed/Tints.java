package unnamed;

/** Content scales for images. */
public final class Tints {
    public static final Object fillScale = "FillWidth";
}
