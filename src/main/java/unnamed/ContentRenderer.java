// The app's Material building blocks: buttons, cards, checkbox, text sizes (written from their callers).
package unnamed;

public abstract class ContentRenderer {
    public static long fontSize(int sp) {
        return MaterialViews.sp(sp);
    }

    public static long sp(int sp) {
        return MaterialViews.sp(sp);
    }

    public static long sp(double sp) {
        return MaterialViews.sp(sp);
    }

    public static long textStyle(int sp) {
        return MaterialViews.sp(sp);
    }

    // button(text, style, enabled, modifier, onClick, composer, changed, defaults): bit 1 style, 2 enabled, 3 modifier defaulted
    public static void button(String text, Object style, boolean enabled, Object modifier, Object onClick, Object composer, int changed, int defaults) {
        MaterialViews.button(composer, text, (defaults & 4) != 0 || enabled, onClick, (defaults & 8) != 0 ? null : modifier);
    }

    public static void actionButton(String text, Object style, boolean enabled, Object modifier, Object onClick, Object composer, int changed, int defaults) {
        button(text, style, enabled, modifier, onClick, composer, changed, defaults);
    }

    public static void dialogButton(String text, Object style, boolean enabled, Object modifier, Object onClick, Object composer, int changed, int defaults) {
        button(text, style, enabled, modifier, onClick, composer, changed, defaults);
    }

    // A card: a vertical group with the card background holding content (a ColumnScope lambda).
    public static void card(Object modifier, Object content, Object composer, int changed) {
        MaterialViews.group(composer, true, Mods.background(Mods.padding(modifier, 12f, 10f, 12f, 10f), ContentDefaults.Card, 12f),
                () -> Fn.call3(content, MaterialViews.scope(), composer, 6));
    }

    // Restart block of a composable whose arguments are lost in the first commit: nothing to redraw.
    public static void render(ContentSpec content, long key, int flags, Object composer, int changed) {
    }

    // Checkbox(checked, onCheckedChange, modifier, enabled, colors): bit 2 modifier, 3 enabled defaulted.
    public static void renderContent(boolean checked, Object onChange, Object modifier, boolean enabled, Object colors, Object composer, int changed, int defaults) {
        MaterialViews.toggle(composer, 1, null, checked, (defaults & 8) != 0 || enabled, onChange == null ? null : (Runnable) () -> Fn.call0(onChange), (defaults & 4) != 0 ? null : modifier);
    }

    // Text field internals: the plain stand-in keeps no separate transformed state.
    public static void attachState(Object scope, Object state) {
    }
}
