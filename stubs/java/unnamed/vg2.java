// Stand-in for a Compose UI node under a renamed name; z0() is its invalidation callback.
package unnamed;

public class vg2 {
    public Object z0() {
        return mo2.a;
    }
}
