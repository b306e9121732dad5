// Stand-in for Compose's BiasAlignment.Vertical.
package unnamed;

public class AxisBias {
    public final float bias;

    public AxisBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}
