package unnamed;

// A vector path node
public final class RelHorizontalTo extends PathCommand {
    public final float dx;

    public RelHorizontalTo(float dx) {
        this.dx = dx;
    }
}
