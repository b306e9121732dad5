package unnamed;

/** A service reached through a composition local. */
public interface ServiceHandle {
}
