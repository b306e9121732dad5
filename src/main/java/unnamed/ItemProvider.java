package unnamed;

/** Gives a lazy list's items. */
public interface ItemProvider {
}
