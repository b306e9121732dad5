// Stand-in for androidx.activity's SystemBarStyle (written from MainActivity).
package unnamed;

public class BarStyle {
    public final BarStyleRule rule;

    public BarStyle(BarStyleRule rule) {
        this.rule = rule;
    }
}
