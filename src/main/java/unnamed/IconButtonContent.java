/*
 * Composable content lambda that draws an icon button with the stored enabled and selected flags,
 * using settings icon-button colours and a 12-unit size modifier.
 */
package unnamed;

public final class IconButtonContent implements Acceptor {
    public final boolean enabled;
    public final boolean selected;

    public IconButtonContent(boolean enabled, boolean selected) {
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Canvas2 canvas2;

        int i;
        canvas2 = (Canvas2)obj;
        i = (Integer)obj2;
        // Bit 0 and the low two bits of the change flags decide whether this group runs now; if
        // not, the whole group is skipped.
        if(canvas2.shouldExecute(i & 1, (i & 0x3) != 2)) {
            ChartColors iconButtonColors = SettingsScreens.iconButtonColors(canvas2);
            Modifier ambientShadow = ByteListDecoder.size(Modifiers.base, 12f);

            MathUtils.iconButton(this.enabled, null, ambientShadow, this.selected, iconButtonColors, canvas2, 432, 32);
        }
        else {
            canvas2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
