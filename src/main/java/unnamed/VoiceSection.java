package unnamed;

import java.util.List;

/** Channel form pieces: a section title and the parent-channel picker dialog (J24). */
public final class VoiceSection {
    public static void sectionTitle(String title, ak0 composer, int changed) {
        AppViews.text(composer, title, Mods.padding(null, 0f, 12f, 0f, 4f), 15, true);
    }

    /** Lists the channel tree; tapping a channel hands its id to onSelect; the top level is 0. */
    public static void channelPickerDialog(List entries, int parentId, ChannelInfo channel, String title, ChangeListener onSelect, Action onDismiss,
            ak0 composer, int changed) {
        ViewNodes.dialog(composer, () -> onDismiss.invoke(), null, () -> AppViews.column(composer, null, () -> {
            AppViews.text(composer, title, null, 17, true);
            AppViews.clickableText(composer, AppViews.string(composer, 2131361966), null, parentId == 0, () -> onSelect.invoke(0));
            for (Object item : entries) {
                ChannelEntry entry = (ChannelEntry) item;
                ChannelInfo info = entry.holder.info;
                composer.startGroup(info.id);
                // A channel can't become its own parent or go under one of its children.
                boolean allowed = channel == null || info.id != channel.id;
                DeviceListItems.item(info.name, entry.number, false, info.id == parentId, !allowed, true,
                        allowed ? new PickCallback(onSelect, info.id) : null, composer, 0, 0);
                composer.endGroup();
            }
            AppViews.button(composer, AppViews.string(composer, 2131361898), true, null, () -> onDismiss.invoke());
        }));
    }

    static final class PickCallback extends Callback implements Action {
        final ChangeListener onSelect;
        final int id;

        PickCallback(ChangeListener onSelect, int id) {
            this.onSelect = onSelect;
            this.id = id;
        }

        @Override
        public Object invoke() {
            onSelect.invoke(id);
            return UnitValue.INSTANCE;
        }
    }
}
