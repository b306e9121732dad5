package unnamed;

/** How long a channel lives: permanent, semi-permanent or temporary (also ChannelType, SecurityLevel). */
public enum PersistenceMode implements ChannelType, SecurityLevel {
    PERMANENT, SEMI_PERMANENT, TEMPORARY
}
