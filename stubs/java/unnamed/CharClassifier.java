// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CharClassifier {
    public static boolean isInvalid(char p0) { return false; }
    public static Object runInScope(Object p0, Object p1) { return null; }
    public static Object runScoped(Object p0, Object p1) { return null; }
}
