// Stand-in for Material 3's MaterialTheme(colorScheme, shapes, typography, content): the stand-in has no
// theming, so it runs the content.
package unnamed;

public final class n51 {
    private n51() {}

    public static void b(tr colorScheme, Object shapes, Object typography, Object content, ak0 composer, int changed) {
        Fn.call2(content, composer, 0);
    }
}
