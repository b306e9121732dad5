// Stand-in for a produced long value (a seed) with its default.
package unnamed;

public final class Seed {
    public static final long DEFAULT = 0L;
    public final long value;

    public Seed(long value) {
        this.value = value;
    }
}
