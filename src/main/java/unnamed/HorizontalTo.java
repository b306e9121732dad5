package unnamed;

// A vector path node
public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        this.x = x;
    }
}
