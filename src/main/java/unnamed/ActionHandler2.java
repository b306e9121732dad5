/*
 * Runs one of four render routines for a stored source, picked by a kind code fixed at
 * construction. Every branch casts the first argument to Host, ignores the second, sets bit 1 in
 * the stored flags and passes the result through Checks2.updateFlags before rendering, then
 * returns the unit value.
 */
package unnamed;

public final class ActionHandler2 implements Acceptor {
    public final byte kind;
    public final Source source;
    public final int flags;
    public final UiModifier owner;

    public ActionHandler2(UiModifier owner, Source source, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UiModifier owner = this.owner;
        Source source = this.source;
        int flags = this.flags;
        switch (kind) {
            case 0:
                Checks.renderSourceContent(owner, source, (Host) obj, Checks2.updateFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                Checks.renderSourceHeader(owner, source, (Host) obj, Checks2.updateFlags(flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                SourceCard.render(owner, source, (Host) obj, Checks2.updateFlags(flags | 1));
                return UnitValue.INSTANCE;
            // Any kind other than 0, 1 or 2 renders the source panel, so an unexpected code still
            // produces output rather than failing.
            default:
                SourcePanel.render(owner, source, (Host) obj, Checks2.updateFlags(flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
