// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Rectangle {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;
    public Rectangle translate(long p0) { return null; }
}
