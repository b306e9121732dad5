// Stand-in for AndroidX ActivityResultContract under a renamed name: P(resultCode, data) = parseResult
// (and CompositionLocalProvider, joined to it by the renamer).
package unnamed;

public class e2 {
    public Object P(Object resultCode, Object data) {
        return data;
    }

    /** CompositionLocalProvider(provided) { content } (the renamer put it here). */
    public static void e(Object provided, Object content, Object composer, int changed) {
        ValueConverter.provide(provided, content, composer, changed);
    }
}
