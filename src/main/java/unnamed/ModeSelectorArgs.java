// Restart block (composer, changed) of VideoCallViewsKt.ModeSelector.
package unnamed;

public final class ModeSelectorArgs implements Acceptor {
    public final PrimaryKey mode;
    public final ChangeListener onModeChange;
    public final Action onToggleCamera;
    public final Acceptor autoSelectedCamera;
    public final boolean primaryMuted, hasPrimary, hasSecondary, secondaryMuted;
    public final int changed;

    public ModeSelectorArgs(PrimaryKey mode, ChangeListener onModeChange, Action onToggleCamera, Acceptor autoSelectedCamera,
            boolean primaryMuted, boolean hasPrimary, boolean hasSecondary, boolean secondaryMuted, int changed) {
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.onToggleCamera = onToggleCamera;
        this.autoSelectedCamera = autoSelectedCamera;
        this.primaryMuted = primaryMuted;
        this.hasPrimary = hasPrimary;
        this.hasSecondary = hasSecondary;
        this.secondaryMuted = secondaryMuted;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        VideoCallViewsKt.ModeSelector(mode, onModeChange, onToggleCamera, autoSelectedCamera, primaryMuted, hasPrimary, hasSecondary,
                secondaryMuted, (ComposerImpl) composer, Checks2.updateChangedFlags(changed | 1));
        return mo2.a;
    }
}
