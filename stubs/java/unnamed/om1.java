// Stand-in for Compose UI's PointerInputChange (d = pressed).
package unnamed;

public class om1 {
    public boolean d;
}
