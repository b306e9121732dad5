// Stand-in for Kotlin's Charsets under a renamed name (a = UTF-8).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class cp {
    public static final Charset a = StandardCharsets.UTF_8;
}
