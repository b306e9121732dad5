// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface TypefaceFactory {
    default TypefaceResult create(Object p0, Object p1, int p2, int p3) { return null; }
}
