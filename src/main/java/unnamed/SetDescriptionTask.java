package unnamed;

/**
 * Kind 11: restart block of VideoCallViewsKt.LabeledRow. Kind 9: an info row's label (value,
 * marked when its key is the current one).
 */
public final class SetDescriptionTask implements Acceptor, ComposeSlot {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public SetDescriptionTask(String title, String description, Action onClick, int changed, byte kind) {
        this.first = title;
        this.second = description;
        this.third = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    public SetDescriptionTask(String value, String key, String url, byte kind) {
        this.first = value;
        this.second = key;
        this.third = url;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 11:
                VideoCallViewsKt.LabeledRow((String) first, (String) second, (Action) third, (ComposerImpl) a, changed | 1);
                return UnitValue.INSTANCE;
            default:
                AppViews.text(a, (String) first, null, 15, false);
                return UnitValue.INSTANCE;
        }
    }

    /** Kind 9 as a row-scoped slot. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
