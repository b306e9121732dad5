package unnamed;

// A vector path node
public final class RelVerticalTo extends PathCommand {
    public final float dy;

    public RelVerticalTo(float dy) {
        this.dy = dy;
    }
}
