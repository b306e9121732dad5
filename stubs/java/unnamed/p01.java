// Stand-in for a piece of the Compose runtime under a renamed name (written from its callers).
package unnamed;

public class p01 {
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
