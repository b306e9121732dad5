package unnamed;

import java.util.List;

/** The chat panel's pieces: the message list (J38-J43) and the input bar (J39, J40). */
public final class Sections {
    public static void messageList(Object scope, List messages, String header, CallState state, ak0 composer, int changed) {
        AppViews.column(composer, null, () -> {
            AppViews.text(composer, header, null, 15, true);
            if (messages != null) {
                for (Object message : messages) {
                    AppViews.text(composer, String.valueOf(message), null, 14, false);
                }
            }
        });
    }

    public static void inputBar(String hint, boolean connected, boolean isChannel, boolean busy, Parameter inputState, Acceptor urlAcceptor,
            ChangeListener onSend, ak0 composer, int changed) {
        da1 text = AppViews.state(composer, "");
        AppViews.row(composer, null, () -> {
            AppViews.field(composer, hint, (String) text.getValue(), false, connected, Mods.weight(null, 1f), text::setValue);
            AppViews.button(composer, AppViews.string(composer, R.string.send), connected && !busy && ((String) text.getValue()).trim().length() > 0, null, () -> {
                onSend.invoke(((String) text.getValue()).trim());
                text.setValue("");
            });
        });
    }
}
