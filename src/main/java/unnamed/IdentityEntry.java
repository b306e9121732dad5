package unnamed;

import java.util.Objects;

/**
 * One saved identity: id (the key name in the secrets), display name and description (the
 * nickname used when connecting). key, name and nickname are the same fields under the names
 * IdentityStore uses.
 */
public class IdentityEntry {
    public final String id, key;
    public final String displayName, name;
    public final String description, nickname;
    /** The security level shown for a listed identity (IdentityRow), or null. */
    public final Integer privateMessageId;

    public IdentityEntry(String id, String displayName, String description) {
        this(id, displayName, description, null);
    }

    protected IdentityEntry(String id, String displayName, String description, Integer level) {
        this.privateMessageId = level;
        this.id = this.key = id;
        this.displayName = this.name = displayName;
        this.description = this.nickname = description;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IdentityEntry)) {
            return false;
        }
        IdentityEntry other = (IdentityEntry) o;
        return id.equals(other.id) && displayName.equals(other.displayName) && description.equals(other.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayName, description);
    }

    @Override
    public String toString() {
        return "Identity(key=" + id + ", name=" + displayName + ", nickname=" + description + ")";
    }
}
