package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Channel form pieces: a section title and the parent-channel picker dialog. */
public final class VoiceSection {
    public static void sectionTitle(String title, ak0 composer, int changed) {
        AppViews.text(composer, title, Mods.padding(null, 0f, 12f, 0f, 4f), 15, true);
    }

    /**
     * The parent picker: DeviceListContent lists the top level (0) and the channel tree, the
     * channel being edited and the channels under it can't be picked; OK hands the picked id to
     * onSelect.
     */
    public static void channelPickerDialog(List entries, int parentId, ChannelInfo channel, String title, ChangeListener onSelect, Action onDismiss,
            ak0 composer, int changed) {
        IntState selection = (IntState) AppViews.remember(composer, () -> new IntState(parentId));
        Set blocked = new HashSet();
        if (channel != null) {
            for (Object item : entries) {
                ChannelEntry entry = (ChannelEntry) item;
                if (entry.holder.info.id == channel.id) {
                    blocked.add(channel.id);
                    for (Object below : ChannelOrdering.flatten(entry.holder.children)) {
                        blocked.add(((ChannelInfo) below).id);
                    }
                }
            }
        }
        ViewNodes.dialog(composer, () -> onDismiss.invoke(), null, () -> AppViews.column(composer, null, () -> {
            AppViews.text(composer, title, null, 17, true);
            Fn.call3(new DeviceListContent(0, null, 0, entries, selection, blocked), AppViews.scope(), composer, 0);
            AppViews.row(composer, null, () -> {
                AppViews.button(composer, AppViews.string(composer, R.string.cancel), true, null, () -> onDismiss.invoke());
                AppViews.button(composer, AppViews.string(composer, R.string.ok), true, null, () -> onSelect.invoke(selection.getIntValue()));
            });
        }));
    }
}
