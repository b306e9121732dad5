package unnamed;

import io.github.syratia.pocketts.R;

/** Pieces of the call screen: header, chat layout, push-to-talk button, error banner. */
public final class CallViews {
    public static void header(Object content, ak0 composer, int changed) {
        AppViews.row(composer, null, () -> Fn.call3(content, AppViews.scope(), composer, 6));
    }

    public static void chatLayout(Object modifier, Object chatList, Object chatInput, ak0 composer, int changed) {
        AppViews.column(composer, modifier, () -> {
            Fn.call3(chatList, AppViews.scope(), composer, 6);
            Fn.call3(chatInput, AppViews.scope(), composer, 6);
        });
    }

    /** Push-to-talk: held while pressed; a tap toggles. */
    public static void pttButton(boolean pressed, ChangeListener onPressedChange, Object modifier, boolean small, ak0 composer, int changed, int defaults) {
        AppViews.button(composer, "\uD83C\uDF99 " + AppViews.string(composer, R.string.mode_ptt) + (pressed ? " \u25CF" : ""), true, modifier,
                () -> onPressedChange.invoke(!pressed));
    }

    public static void errorBanner(String error, Action onDismiss, Modifier modifier, float horizontalPadding, ak0 composer, int changed, int defaults) {
        UiComponents.warningBanner(error, onDismiss, modifier, horizontalPadding, (Canvas2) composer, changed, defaults);
    }
}
