package unnamed;

/** The channel form's type under DispatchFunction's name; the values are PersistenceMode's. */
public interface ChannelType {
    PersistenceMode PERMANENT = PersistenceMode.PERMANENT;
    PersistenceMode SEMI_PERMANENT = PersistenceMode.SEMI_PERMANENT;
    PersistenceMode TEMPORARY = PersistenceMode.TEMPORARY;
}
