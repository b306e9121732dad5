// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TranslationUtils {
    public static TranslationResponseValue textValue(Object p0) { return null; }
}
