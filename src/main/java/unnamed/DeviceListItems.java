package unnamed;

/** Rows of the channel/device picker: a channel (indented by depth) or a device entry, and the list's subtitle. */
public final class DeviceListItems {
    public static void item(String label, int depth, boolean bold, boolean selected, boolean disabled, boolean isChannel, Callback onClick,
            ak0 composer, int changed, int defaults) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < depth; i++) text.append("  ");
        text.append(selected ? "\u25C9 " : "\u25CB ").append(label);
        AppViews.clickableText(composer, text.toString(), null, selected || bold, onClick == null || disabled ? null : () -> Fn.call0(onClick));
    }

    public static void subtitle(String text, int textId, ak0 composer, int changed) {
        AppViews.text(composer, text != null ? text : textId != 0 ? AppViews.string(composer, textId) : "", null, 13, false);
    }
}
