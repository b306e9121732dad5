// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class InsetsHolders {
    public static Holder current(Object p0) { return Holder.INSTANCE; }
    public static final class Holder {
        static final Holder INSTANCE = new Holder();
        public final Object systemBars = new Object();
        public final ImeInsets ime = new ImeInsets();
    }
}
