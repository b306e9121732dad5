/*
 * Three-argument composable slot that draws sheet content for a slider state with the stored
 * colours and enabled flag.
 */
package unnamed;

public final class SheetContentLambda implements ComposeSlot {
    public final boolean isEnabled;
    public final SheetColors colors;

    public SheetContentLambda(SheetColors colors, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object onClick, Object icon, Object text) {
        SliderState sliderState;
        Canvas2 dColor;
        int i;

        sliderState = (SliderState)onClick;
        dColor = (Canvas2)icon;
        i = ((Number)text).intValue();
        // Only bits 1 to 3 of the incoming flags (mask 14) are passed on, together with a fixed
        // set of bits.
        SheetDefaults.INSTANCE.content(sliderState, null, this.isEnabled, this.colors, null, null, 0f, 0f, dColor, (i & 14) | 0x6000000);
        return Unit.INSTANCE;
    }
}
