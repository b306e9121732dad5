/*
 * Turns one settings control's new value into an updated VoiceSettings and passes it to the target
 * listener. kind, fixed at construction, selects which setting is replaced and how the raw value
 * is converted: booleans are copied as they are, integers pick between options, and most floats
 * are snapped to a fixed step before they are stored. Each branch builds its copy from the
 * settings captured at construction, not from anything the target received earlier, and every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

public final class SettingUpdater
implements ChangeListener {
    public final ChangeListener target;
    public final VoiceSettings settings;
    /**
     * Selects the branch in apply: 0 to 21 each have their own case, and any other value is
     * handled as a boolean switch by the default branch.
     */
    public final byte kind;

    /**
     * voiceSettings is the snapshot that every call copies from; changeListener receives each new
     * copy.
     */
    public SettingUpdater(byte kind, ChangeListener changeListener, VoiceSettings voiceSettings) {
        this.kind = kind;
        this.target = changeListener;
        this.settings = voiceSettings;
    }

    @Override
    public final Object apply(Object object) {
        byte kind = this.kind;
        // flag starts true so that case 3 only has to clear it.
        boolean flag = true;
        Unit unit = Unit.INSTANCE;
        ChangeListener changeListener = this.target;
        switch (kind) {
            default: {
                // Any kind without its own case lands here and expects a Boolean; a value of
                // another type throws ClassCastException, and null throws NullPointerException
                // when it is unboxed.
                boolean checked = (Boolean)object;
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, checked, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -16385, 3));
                return unit;
            }
            case 21: {
                // Maps an option index onto two boolean arguments of copy: 1 sets the third
                // boolean argument, any value other than 0 and 1 sets the fourth, and 0 leaves
                // both false, so at most one of them is ever true.
                int n = (Integer)object;
                object = this.settings;
                changeListener.apply(n != 0 ? (n != 1 ? VoiceSettings.copy((VoiceSettings)object, null, 0.0f, 0, 0, 0.0f, false, false, false, true, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -385, 3) : VoiceSettings.copy((VoiceSettings)object, null, 0.0f, 0, 0, 0.0f, false, false, true, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -1409, 3)) : VoiceSettings.copy((VoiceSettings)object, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -385, 3));
                return unit;
            }
            case 20: {
                // Snaps to steps of 0.05: the value is scaled by 20, rounded to an int and divided
                // back, so for an input of 0.37, if roundToInt(7.4) gives 7, the stored value is
                // 0.35.
                float f = Float.valueOf((float)MathUtils.roundToInt(((Float)object).floatValue() * 20.0f));
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, f / 20.0f, false, null, false, false, false, -268435457, 3));
                return unit;
            }
            case 19: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, ((Boolean)object).booleanValue(), false, false, Integer.MAX_VALUE, 3));
                return unit;
            }
            case 18: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, ((Boolean)object).booleanValue(), false, -1, 2));
                return unit;
            }
            case 17: {
                // Snaps to steps of 0.001 in the same way: an input of 0.12345 scales to 123.45;
                // if that rounds to 123, the stored value is 0.123.
                float f = Float.valueOf((float)MathUtils.roundToInt(((Float)object).floatValue() * 1000.0f));
                changeListener.apply(VoiceSettings.copy(this.settings, null, f / 1000.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -3, 3));
                return unit;
            }
            // Like the other boolean kinds, the value is unboxed and placed at this kind's own
            // argument position of copy; a null value throws NullPointerException on booleanValue.
            case 16: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, ((Boolean)object).booleanValue(), false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -32769, 3));
                return unit;
            }
            case 15: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, ((Boolean)object).booleanValue(), false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -131073, 3));
                return unit;
            }
            case 14: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, ((Boolean)object).booleanValue(), false, false, false, false, false, 0.0f, false, null, false, false, false, -4194305, 3));
                return unit;
            }
            case 13: {
                // Keeps one decimal of the input and stores it times 1000 as an int: 1.26 scales
                // to 12.6; if that rounds to 13, 1300 is stored, so the stored value is always a
                // multiple of 100.
                int n = MathUtils.roundToInt(((Float)object).floatValue() * 10.0f);
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, n * 100, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -5, 3));
                return unit;
            }
            case 12: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, ((Boolean)object).booleanValue(), false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -65537, 3));
                return unit;
            }
            case 11: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, ((Boolean)object).booleanValue(), null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -262145, 3));
                return unit;
            }
            // Same pattern as the other boolean kinds: only the argument position of copy differs
            // from case to case.
            case 10: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, ((Boolean)object).booleanValue(), 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -513, 3));
                return unit;
            }
            case 9: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, ((Boolean)object).booleanValue(), false, 0.0f, false, null, false, false, false, -67108865, 3));
                return unit;
            }
            case 8: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, ((Boolean)object).booleanValue(), false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -8193, 3));
                return unit;
            }
            case 7: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, ((Boolean)object).booleanValue(), false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -4097, 3));
                return unit;
            }
            case 6: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, ((Boolean)object).booleanValue(), false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -2049, 3));
                return unit;
            }
            case 5: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, ((Boolean)object).booleanValue(), false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -65, 3));
                return unit;
            }
            case 4: {
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, ((Boolean)object).booleanValue(), false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -33, 3));
                return unit;
            }
            case 3: {
                // Only the value 1 stores true; 0, 2 or any other integer stores false.
                int n = (Integer)object;
                if (n != 1) {
                    flag = false;
                }
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, flag, null, false, false, false, -536870913, 3));
                return unit;
            }
            case 2: {
                flag = (Boolean)object;
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, flag, 0.0f, false, null, false, false, false, -134217729, 3));
                return unit;
            }
            case 1: {
                // Snaps to tenths: 0.46 scales to 4.6; if that rounds to 5, the stored value is
                // 0.5.
                float f = Float.valueOf((float)MathUtils.roundToInt(10.0f * ((Float)object).floatValue()));
                changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, 0, f / 10.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -17, 3));
                return unit;
            }
            // Case 0 has no body, so it leaves the switch and runs the code that follows it.
            case 0: 
        }
        object = (Float)object;
        // Kind 0 stores the float rounded to a whole number with no scaling, unlike the other
        // float kinds; a value that is not a Float fails the cast above with ClassCastException.
        int n = MathUtils.roundToInt(((Number)object).floatValue());
        changeListener.apply(VoiceSettings.copy(this.settings, null, 0.0f, 0, n, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, false, -9, 3));
        return unit;
    }
}
