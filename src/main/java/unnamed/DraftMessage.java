package unnamed;

/** A new channel's draft as the create action starts it (name, parent and type preset). */
public final class DraftMessage extends ChannelForm {
    public DraftMessage(String name, String password, String description, boolean passwordEnabled, int codec, int codecQuality, int flags,
            int type, int parentId, int mask) {
        super(name, passwordEnabled, type == 0 ? PersistenceMode.PERMANENT : type == 1 ? PersistenceMode.SEMI_PERMANENT : PersistenceMode.TEMPORARY,
                "", password == null ? "" : password, description == null ? "" : description, codec == 0 ? 4 : codec,
                codecQuality == 0 ? 6 : codecQuality, flags == 0 ? -1 : flags, parentId, -1);
    }
}
