package unnamed;

public enum PersistenceMode {
    PERMANENT, SEMI_PERMANENT, TEMPORARY
}
