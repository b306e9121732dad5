// Stand-in for a tab indicator argument: its colour.
package unnamed;

public class Indicator {
    public final long icon;

    public Indicator(long icon) {
        this.icon = icon;
    }
}
