package unnamed;

/** A stream state with the watched stream's volume replaced (FloatTask kind 1). */
public final class FontSizeApplier implements ChangeListener {
    public final float fontSize;

    public FontSizeApplier(float f) {
        this.fontSize = f;
    }

    @Override
    public final Object invoke(Object value) {
        AudioState state = (AudioState) value;
        return AudioState.copy$default(state, 0, null, null, null, false, null, false, false, false, false, false, false, false, false, 0.0f, 0.0f, 0.0f, null, false, 0, 0, this.fontSize, 0, null, null, false, 65011711);
    }
}
