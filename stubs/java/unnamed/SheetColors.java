// Stand-in for a sheet/checkbox colour pair.
package unnamed;

public class SheetColors {
    public final long container;
    public final long content;

    public SheetColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
