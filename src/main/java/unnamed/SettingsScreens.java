// The app's settings rows (caption, info text, label pairs, switch/radio/slider rows) (written from their
// callers).
package unnamed;

public abstract class SettingsScreens {
    public static void captionText(String text, Object composer, int changed) {
        MaterialViews.text(composer, text, Mods.padding(null, 0f, 4f, 0f, 2f), ContentDefaults.secondary, MaterialViews.sp(12));
    }

    public static void infoText(String text, Object composer, int changed) {
        MaterialViews.text(composer, text, Mods.padding(null, 0f, 2f, 0f, 2f), ContentDefaults.secondary, MaterialViews.sp(13));
    }

    public static void labelPair(String label, String value, Object composer, int changed) {
        MaterialViews.group(composer, false, Mods.padding(null, 0f, 4f, 0f, 4f), () -> {
            MaterialViews.text(composer, label, Mods.weight(null, 1f), ContentDefaults.secondary, MaterialViews.sp(14));
            MaterialViews.text(composer, value, null, ContentDefaults.primary, MaterialViews.sp(14));
        });
    }

    // Label of an audio device by its type code (AudioDeviceInfo.TYPE_*).
    public static String typeLabel(StatusInfo device, Object composer) {
        switch (device.code) {
            case 7:
            case 8:
                return "Bluetooth";
            case 11:
            case 22:
                return "USB";
            case 9:
            case 10:
                return "HDMI";
            default:
                return "device " + device.code;
        }
    }

    public static String labelOrDefault(StatusInfo device, Object composer) {
        return typeLabel(device, composer);
    }

    // switchRow(label, checked, enabled, modifier, subtitle, onCheckedChange, composer, changed, defaults): bits 2-4 defaulted
    public static void switchRow(String label, boolean checked, boolean enabled, Object modifier, Object subtitle, Object onCheckedChange, Object composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Object mod = (defaults & 8) != 0 ? null : modifier;
        ak0 c = (ak0) composer;
        if ((defaults & 16) == 0 && subtitle != null) {
            c.startReplaceGroup(-1021);
            MaterialViews.group(composer, true, mod, () -> {
                MaterialViews.toggle(composer, 0, label, checked, on, onCheckedChange, Mods.fill(null, true, false));
                MaterialViews.text(composer, String.valueOf(subtitle), null, ContentDefaults.secondary, MaterialViews.sp(12));
            });
        } else {
            c.startReplaceGroup(-1022);
            MaterialViews.toggle(composer, 0, label, checked, on, onCheckedChange, Mods.fill(mod, true, false));
        }
        c.endGroup(false);
    }

    public static void radioRow(String label, boolean selected, Object onClick, Object composer, int changed) {
        MaterialViews.toggle(composer, 2, label, selected, true, onClick, Mods.fill(null, true, false));
    }

    public static void sliderRow(float value, FloatRange range, int steps, Object onValueChange, Object composer, int changed) {
        MaterialViews.slider(composer, value, range.start, range.end, steps, true, onValueChange, null, Mods.fill(null, true, false));
    }

    public static ChartColors iconButtonColors(Object composer) {
        return new ChartColors(ContentDefaults.Card, ContentDefaults.primary);
    }
}
