/*
 * Produces a new Seed on each create() call; the source of its value depends on kind, set once in
 * the constructor.
 */
package unnamed;

// A plain factory (create()); the renamed ValueProducer interface is the produce() one.
public final class SuppliedLongFactory {
    public static final SuppliedLongFactory FIXED = new SuppliedLongFactory((byte) 0);
    public static final SuppliedLongFactory SYSTEM = new SuppliedLongFactory((byte) 1);
    public final byte kind;

    public SuppliedLongFactory(byte kind) {
        this.kind = kind;
    }

    public final Object create() {
        switch (this.kind) {
            case 0:
                // Kind 0, used by FIXED, derives the seed from a constant through
                // Checks.toLongSeed.
                long seed = Checks.toLongSeed(1308617531);
                return new Seed(seed);
            // Every other kind, SYSTEM included, takes Seed.DEFAULT.
            default:
                long unique = Seed.DEFAULT;
                return new Seed(unique);
        }
    }
}
