package unnamed;

/** Writes one relay field (kind 0 url, 1 user, 2 secret) into the draft and hands the new draft on. */
public final class DraftFieldSetter implements ChangeListener {
    public final ChangeListener onChange;
    public final TurnServerDraft draft;
    public final byte kind;

    public DraftFieldSetter(ChangeListener onChange, TurnServerDraft draft, byte kind) {
        this.onChange = onChange;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        TurnServerDraft d = this.draft;
        onChange.invoke(kind == 0 ? new TurnServerDraft(text, d.user, d.secret) : kind == 1 ? new TurnServerDraft(d.url, text, d.secret) : new TurnServerDraft(d.url, d.user, text));
        return UnitValue.INSTANCE;
    }
}
