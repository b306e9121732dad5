package unnamed;

import io.github.syratia.pocketts.R;

/** The call screen's page tabs: channels and chat (marked while a chat has unread messages). */
public final class ChatTabsContent implements Acceptor, ComposeSlot {
    public final boolean unread;
    public final MutableState page;

    public ChatTabsContent(boolean unread, MutableState page) {
        this.unread = unread;
        this.page = page;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object current = page.getValue();
        AppViews.row(composer, null, () -> {
            AppViews.clickableText(composer, AppViews.string(composer, R.string.channels_page), null, current == CallPage.CHANNELS,
                    () -> page.setValue(CallPage.CHANNELS));
            AppViews.clickableText(composer, AppViews.string(composer, R.string.chat_page) + (unread ? " \u2022" : ""), null,
                    current == CallPage.CHAT, () -> page.setValue(CallPage.CHAT));
        });
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
