// Stand-in for Material's IconButtonColors (container, content).
package unnamed;

public class ChartColors {
    public final long container;
    public final long content;

    public ChartColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
