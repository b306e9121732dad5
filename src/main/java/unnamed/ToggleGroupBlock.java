package unnamed;

import io.github.syratia.pocketts.R;

/**
 * The control bar's body (8-argument form, run with left-to-right layout) and its restart block
 * (9-argument form).
 */
public final class ToggleGroupBlock implements Acceptor {
    public final boolean enabled;
    public final boolean isChecked;
    public final Action onToggleClick;
    public final Action onOffset;
    public final Slot title;
    public final boolean subtitle;
    public final Action key;
    public final Slot enabledIcon;
    public final int changed;
    public final boolean restart;

    public ToggleGroupBlock(boolean enabled, Action onToggleClick, boolean isChecked, Action onOffset, Action key, boolean subtitle,
            Slot enabledIcon, Slot title) {
        this.enabled = enabled;
        this.isChecked = isChecked;
        this.onToggleClick = onToggleClick;
        this.onOffset = onOffset;
        this.title = title;
        this.subtitle = subtitle;
        this.key = key;
        this.enabledIcon = enabledIcon;
        this.changed = 0;
        this.restart = false;
    }

    public ToggleGroupBlock(boolean enabled, boolean isChecked, Action onToggleClick, Action onOffset, Slot title, boolean subtitle,
            Action key, Slot enabledIcon, int changed) {
        this.enabled = enabled;
        this.isChecked = isChecked;
        this.onToggleClick = onToggleClick;
        this.onOffset = onOffset;
        this.title = title;
        this.subtitle = subtitle;
        this.key = key;
        this.enabledIcon = enabledIcon;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (restart) {
            UiComponents.controlBar(enabled, isChecked, onToggleClick, onOffset, title, subtitle, key, enabledIcon, (Canvas2) composer, changed | 1);
            return UnitValue.INSTANCE;
        }
        // The bar: microphone and sound toggles (enabled: the microphone is off or not ready; isChecked:
        // the sound is off), the push-to-talk slot, the files of the own channel
        // (enabled while a file session is up), then the whisper label slot.
        AppViews.row(composer, null, () -> {
            AppViews.button(composer, "\uD83C\uDF99 " + AppViews.string(composer, enabled ? R.string.call_audio_off : R.string.call_audio_on), true, null,
                    () -> AppViews.call(onToggleClick));
            AppViews.button(composer, "\uD83D\uDD0A " + AppViews.string(composer, isChecked ? R.string.call_audio_off : R.string.call_audio_on), true, null,
                    () -> AppViews.call(onOffset));
            if (title != null) Fn.call2(title, composer, 0);
            AppViews.button(composer, AppViews.string(composer, R.string.channel_files), subtitle && key != null, null, () -> AppViews.call(key));
            if (enabledIcon != null) Fn.call2(enabledIcon, composer, 0);
        });
        return UnitValue.INSTANCE;
    }
}
