// Stand-in for Material's Slider (value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, thumb, track, valueRange).
package unnamed;

public abstract class SliderHelper {
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, Object onValueChangeFinished, Object colors,
                              Object interactionSource, Object thumb, Object track, Object valueRange, Object composer, int changed, int changed1, int defaults) {
        FloatRange range = (defaults & 1024) == 0 && valueRange instanceof FloatRange ? (FloatRange) valueRange : new FloatRange(0f, 1f);
        MaterialViews.slider(composer, value, range.start, range.end, 0, (defaults & 8) != 0 || enabled, onValueChange,
                (defaults & 16) != 0 ? null : onValueChangeFinished, Mods.fill(modifier, true, false));
    }
}
