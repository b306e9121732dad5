package unnamed;

/** What a DispatchTask calls back. */
public interface CallbackTarget {
}
