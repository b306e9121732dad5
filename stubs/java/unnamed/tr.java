// Stand-in for Material 3's ColorScheme (its colours in constructor order).
package unnamed;

public class tr {
    public final long[] colors;

    public tr(long... colors) { this.colors = colors; }
}
