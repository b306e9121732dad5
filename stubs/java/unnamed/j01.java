// Stand-in for a Compose layout node under a renamed name (t, u: its font resolver and layout direction).
package unnamed;

public class j01 {
    public Object t;
    public Object u;
}
