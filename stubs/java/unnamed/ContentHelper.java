// Stand-in for several inlined helpers: checkbox colours, Kotlin trim/take, a focus search, a cached icon.
package unnamed;

public abstract class ContentHelper {
    public static VectorIcon movieIcon;

    // CheckboxDefaults.colors(...): the plain stand-in ignores colours.
    public static ContentSlot rememberSlot(Object shape, Object colors, long checked, long unchecked, Object composer, int defaults) {
        return null;
    }

    public static CharSequence trim(String text) {
        return text == null ? "" : text.trim();
    }

    public static String take(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    // Focus search among children: the plain stand-in has no focus tree.
    public static boolean searchChildren(Object node, Object child, int direction, Object onFound) {
        return false;
    }
}
