package unnamed;

/** Points at an identity by id (the identity to export). */
public class IdentityRef {
    public final String id;

    public IdentityRef(String id) {
        this.id = id;
    }
}
