package unnamed;

/**
 * An identity as the identities screen lists it: whether it is the default, its security level
 * (null when the key can't be read), the error of an unreadable key, and how many favorites use it.
 */
public final class IdentityRow extends IdentityEntry {
    public final boolean isDefault;
    public final Integer securityLevel;
    public final String error;
    public final int usageCount;

    public IdentityRow(String id, String displayName, String description, boolean isDefault, Integer securityLevel, String error,
            int usageCount) {
        super(id, displayName, description, securityLevel);
        this.isDefault = isDefault;
        this.securityLevel = securityLevel;
        this.error = error;
        this.usageCount = usageCount;
    }
}
