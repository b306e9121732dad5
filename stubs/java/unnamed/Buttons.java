// Stand-in for Material's Button with a content lambda (style, onClick, modifier, content, ...).
package unnamed;

public abstract class Buttons {
    public static void button(Object style, Object onClick, Object modifier, Object content, Object shape, boolean enabled, Object colors, Object border, Object composer, int changed, int defaults) {
        boolean on = (defaults & 32) != 0 || enabled;
        MaterialViews.clickableRow(composer, on ? onClick : null, (defaults & 4) != 0 ? null : modifier, content);
    }
}
