package unnamed;

/** Restarts VideoCallViewsKt.VolumeSlider with its arguments. */
public final class VolumeSliderArgs implements Acceptor {
    public final float value;
    public final ChangeListener onValueChange;
    public final Modifier modifier;
    public final int changed;

    public VolumeSliderArgs(float value, ChangeListener onValueChange, Modifier modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        VideoCallViewsKt.VolumeSlider(value, onValueChange, modifier, (ComposerImpl) composer, Checks2.nextPow2(changed | 1));
        return UnitValue.INSTANCE;
    }
}
