package unnamed;

import android.content.res.Resources;
import android.widget.ImageView;

import java.util.List;

/**
 * Coroutine entry points (launch, thread context) handed on to the coroutine core, plus small
 * shared UI pieces merged under this name (card, panel, action row, menu item, icon button,
 * background/alpha/selectable modifiers, the client row).
 */
public abstract class Coroutines {
    public static final MarkerToken NO_THREAD_ELEMENTS = Jobs.NO_THREAD_ELEMENTS;
    /** Text field key bindings (none: the view stand-in's EditText handles keys itself). */
    public static final KeyMapping keyMapping = new KeyMapping();

    public static JobBase launch(Object scope, Object context, Object block, int mask) {
        return Jobs.launch(scope, context, block, mask);
    }

    public static Object updateThreadContext(ExecutionContext context, Object countOrElement) {
        return Jobs.NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(ExecutionContext context, Object oldState) {
    }

    public static String quantityString(Resources resources, int id, long count) {
        return resources.getQuantityString(id, (int) count, count);
    }

    public static String formatNumber(String text) {
        return text;
    }

    public static UiModifier background(Object modifier, long color, Object shape) {
        return Mods.background(modifier, color, 0f);
    }

    public static UiModifier alpha(Object modifier, float alpha) {
        return Mods.alpha(modifier, alpha);
    }

    public static UiModifier selectable(Object modifier, boolean selected, boolean enabled, Object role, Action onClick, int mask) {
        return Mods.selectable(modifier, selected, enabled, onClick);
    }

    public static void card(Object content, ak0 composer, int changed) {
        card(null, content, composer, changed);
    }

    public static void card(Object modifier, Object content, ak0 composer, int changed) {
        AppViews.column(composer, Mods.padding(modifier, 8f, 8f, 8f, 8f), () -> Fn.call3(content, AppViews.scope(), composer, 6));
    }

    public static void panel(Object content, ak0 composer, int changed) {
        AppViews.column(composer, Mods.padding(null, 12f, 12f, 12f, 12f), () -> Fn.call3(content, AppViews.scope(), composer, 6));
    }

    /** A titled section (the server's welcome message). */
    public static void section(Object title, Object content, ak0 composer, int changed) {
        AppViews.column(composer, Mods.padding(null, 0f, 8f, 0f, 8f), () -> {
            if (title != null) Fn.call2(title, composer, 0);
            Fn.call3(content, AppViews.scope(), composer, 6);
        });
    }

    public static void row(Object content, ak0 composer, int changed) {
        AppViews.row(composer, null, () -> Fn.call3(content, AppViews.scope(), composer, 6));
    }

    public static void actionRow(Object content, ak0 composer, int changed) {
        AppViews.row(composer, null, () -> Fn.call3(content, AppViews.scope(), composer, 6));
    }

    public static void menuItem(Object icon, String label, boolean selected, boolean enabled, long color, Object trailing, Object modifier,
            Action onClick, ak0 composer, int changed, int defaults) {
        AppViews.clickableText(composer, label, modifier, selected, enabled && onClick != null ? () -> onClick.invoke() : null);
    }

    public static void iconButton(Object icon, String description, boolean selected, boolean enabled, long color, Object modifier, Object badge,
            Action onClick, ak0 composer, int changed, int defaults) {
        AppViews.button(composer, description, enabled, Mods.description(modifier, description), () -> onClick.invoke());
    }

    /** A client's row: its label and subtitle; a tap runs action. */
    public static void entryRow(MediaItem header, String label, boolean enabled, float weight, ChangeListener shape, Action leadingIcon,
            Action trailingIcon, Action action, boolean dismissible, String subtitle, Acceptor content, boolean selected, Action background,
            Action borderColor, Action textColor, Action iconColor, boolean expanded, Action trailing, ak0 composer, int changed) {
        String text = subtitle == null || subtitle.isEmpty() ? label : label + " \u2014 " + subtitle;
        AppViews.clickableText(composer, text, null, selected, enabled && action != null ? () -> action.invoke() : null);
    }

    /** The loaded chat messages from offset on (a page source reads older ones). */
    public static List collectItems(MessageList list, Object unused, int offset, Object unused2) {
        return new java.util.ArrayList(list.subList(Math.min(Math.max(offset - list.offset, 0), list.size()), list.size()));
    }

    /** Visibility tracking of list items (not needed by the view stand-in). */
    public static void listContent(Object list, Object onVisibilityChanged, Object onBoundsChanged, Canvas2 composer, int changed) {
    }

    /** Maps key events to text-field bindings. */
    public static final class KeyMapping {
        public KeyBinding map(Object event) {
            return null;
        }
    }
}
