// An edit dialog's content (scope, composer, changed): the ban durations as choices bound to the duration
// (seconds) and a text field bound to the text state.
package unnamed;

public final class EditContentLambda implements ComposeSlot {
    public final LongState duration;
    public final Object text;
    public final byte kind;

    public EditContentLambda(LongState duration, Object text, byte kind) {
        this.duration = duration;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The durations of SettingsComponents.CacheDurations as choices, then the reason.
        for (Object o : SettingsComponents.CacheDurations) {
            long seconds = (Long) ((ValuePair) o).second;
            boolean on = duration.getValue() == seconds;
            AppViews.clickableText(composer, (on ? "\u25C9 " : "\u25CB ") + AppViews.string(composer, (Integer) ((ValuePair) o).first), null, on,
                    () -> duration.setValue(seconds));
        }
        DialogFields.bind(composer, (MutableState) text, AppViews.string(composer, io.github.syratia.pocketts.R.string.kick_reason));
        return mo2.a;
    }
}
