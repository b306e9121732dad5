// Stand-in for Okio's ByteString companion (type only; the caller reads DEFAULT).
package unnamed;

public class ByteStrings {
    public static final ByteStrings DEFAULT = new ByteStrings();
}
