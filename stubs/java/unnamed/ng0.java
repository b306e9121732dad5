// Stand-in for a piece of the Compose runtime under a renamed name (written from its callers).
package unnamed;

public class ng0 {
    public Object a;
    public Object c;
    public Object d;
    public Object e;
}
