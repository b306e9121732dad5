package unnamed;

/** An identity as stored: id, nickname, key and its data. */
public class StoredIdentity {
    public final String id;
    public final String nickname;
    public final Object key;
    public final Object data;

    public StoredIdentity(String id, String nickname, Object key, Object data) {
        this.id = id;
        this.nickname = nickname;
        this.key = key;
        this.data = data;
    }
}
