// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ColorEquality {
    public static boolean equals(long p0, long p1) { return p0 == p1; }
}
