// Stand-in for kotlin.Pair under a renamed name (first e, second f).
package unnamed;

public class fi1 {
    public final Object e;
    public final Object f;

    public fi1(Object e, Object f) {
        this.e = e;
        this.f = f;
    }
}
