package unnamed;

/** Which channel types the own client may create or edit into. */
public class ChannelFlags {
    public final boolean permanentAllowed;
    public final boolean semiPermanentAllowed;
    public final boolean restricted;

    public ChannelFlags(boolean permanentAllowed, boolean semiPermanentAllowed, boolean restricted) {
        this.permanentAllowed = permanentAllowed;
        this.semiPermanentAllowed = semiPermanentAllowed;
        this.restricted = restricted;
    }
}
