// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextEncodings {
    public static final java.nio.charset.Charset QUERY = java.nio.charset.StandardCharsets.UTF_8;
}
