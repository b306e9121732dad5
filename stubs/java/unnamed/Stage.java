// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public interface Stage {
    default Object apply(Object p0, Object p1) { return null; }
    default Object matches(Object p0) { return null; }
}
