// Stand-in for a box of a given DpSize holding content.
package unnamed;

public abstract class SizedSlot {
    public static void render(long size, Object content, Object composer, int changed) {
        MaterialViews.group(composer, true, null, () -> Fn.call2(content, composer, 0));
    }
}
