package unnamed;

// A vector path node
public final class RelLineTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
