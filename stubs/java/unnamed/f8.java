// Stand-in for a Compose text owner under a renamed name (a: its layout node).
package unnamed;

public class f8 {
    public j01 a;
}
