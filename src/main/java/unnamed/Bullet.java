package unnamed;

// A row arrangement: children spaced by space dp, aligned by alignment
public final class Bullet {
    public final float space;
    public final boolean rtlMirror;
    public final Failures alignment;

    public Bullet(float space, boolean rtlMirror, Failures alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
