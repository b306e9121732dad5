package unnamed;

/** Semantics block: gives the node its content description (kind 17). */
public final class LabelClickHandler implements ChangeListener {
    public final String description;
    public final byte kind;

    public LabelClickHandler(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).contentDescription = description;
        return UnitValue.INSTANCE;
    }
}
