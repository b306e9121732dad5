// Stand-in for Compose UI's PointerInputChange (the stand-in delivers no pointer events).
package unnamed;

public class PointerChange {
    public long position;
    public boolean pressed, previousPressed;

    public Object consume() { return null; }
}
