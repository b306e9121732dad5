// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.view.translation.TranslationResponseValue;

public class TranslationUtils {
    public static TranslationResponseValue textValue(Object p0) { return null; }
}
