package unnamed;

/** Emphasis of a caption. */
public final class ContentAlign {
    public static final ContentAlign strong = new ContentAlign();
}
