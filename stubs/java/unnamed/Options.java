// Stand-in for Compose's Dp value class as VideoTrackRenderer boxes it (value, compareTo).
package unnamed;

public class Options implements Comparable<Options> {
    public final float value;

    public Options(float value) {
        this.value = value;
    }

    public int compareTo(Options other) {
        return Float.compare(value, other.value);
    }
}
