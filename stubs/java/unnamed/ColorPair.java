// Stand-in for a pair of colours (base and its translucent variant).
package unnamed;

public class ColorPair {
    public final long first;
    public final long second;

    public ColorPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
