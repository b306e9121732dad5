package unnamed;

/** The channel type under StateActionHandler's name; the values are PersistenceMode's. */
public interface SecurityLevel {
    PersistenceMode PERMANENT = PersistenceMode.PERMANENT;
    PersistenceMode SEMI_PERMANENT = PersistenceMode.SEMI_PERMANENT;
    PersistenceMode TEMPORARY = PersistenceMode.TEMPORARY;
}
