// Stand-in for Compose UI's composition-local keys under a renamed name (t: LocalViewConfiguration).
package unnamed;

public class lv {
    public static final Object t = new CompositionLocal(new tq2());
}
