// The screens' lambdas that write a state (ChangeListener / Action by kind): 6..13 the channel form
// (ComposeSlotLambda), 27 a plain set, 28 a boolean toggle.
package unnamed;

public final class StateSetter implements ChangeListener, Action {
    public final Object state;
    public final byte kind;

    public StateSetter(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        MutableState s = (MutableState) state;
        switch (kind) {
            case 12: // the channel form's client-limit text
            case 27:
                s.setValue(arg);
                break;
            case 28:
                s.setValue(!Boolean.TRUE.equals(s.getValue()));
                break;
            default:
                // 6..11, 13: one value of the channel form (ComposeSlotLambda)
                s.setValue(((VoiceState) s.getValue()).copyWith(FORM_FIELDS[kind - 6], formValue(arg)));
                break;
        }
        return mo2.a;
    }

    static final String[] FORM_FIELDS = {"persistence", "hasPassword", "password", "codec", "quality", "maxClients", null, "name"};

    /** The form value a control's output stands for. */
    private Object formValue(Object arg) {
        switch (kind) {
            case 6:
                // the single "permanent" switch of a new channel: off makes it temporary
                return Boolean.TRUE.equals(arg) ? PersistenceMode.PERMANENT : PersistenceMode.TEMPORARY;
            case 9:
                // codec option 1 is Opus Music (5), option 0 Opus Voice (4)
                return ((Number) arg).intValue() == 1 ? 5 : 4;
            case 10:
                return Math.round(((Number) arg).floatValue());
            case 11:
                // "unlimited" on is -1; off starts the limit at 0
                return Boolean.TRUE.equals(arg) ? -1 : 0;
            default:
                return arg;
        }
    }

    @Override
    public Object a() {
        return f(null);
    }
}
