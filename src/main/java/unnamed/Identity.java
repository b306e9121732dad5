package unnamed;

/** An identity of IdentityStore's list (key, name, nickname); the same record as IdentityEntry. */
public final class Identity extends IdentityEntry {
    public Identity(String key, String name, String nickname) {
        super(key, name, nickname);
    }

    /** Mask bit 1 set keeps the name, bit 2 the nickname (bit 0 stands for the key, which never changes). */
    public static Identity copy(IdentityEntry identity, String name, String nickname, int mask) {
        return new Identity(identity.key, (mask & 2) != 0 ? identity.name : name, (mask & 4) != 0 ? identity.nickname : nickname);
    }
}
