// Stand-in for a Compose foundation drag scope under a renamed name: state holds the two offsets a drag
// writes (first, second).
package unnamed;

public class Holder {
    public final Offsets state = new Offsets();

    public static final class Offsets {
        public final FloatState first = new FloatState(0f);
        public final FloatState second = new FloatState(0f);
    }
}
