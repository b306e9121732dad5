package unnamed;

/** A column's spacing: space in dp, whether to use it between items, and the alignment. */
public final class SpacingConfig {
    public final float space;
    public final boolean between;
    public final Object alignment;

    public SpacingConfig(float space, boolean between, Object alignment) {
        this.space = space;
        this.between = between;
        this.alignment = alignment;
    }
}
