package unnamed;

/** Whether a text source may currently be used. */
public interface ItemSource {
    boolean isEnabled();
}
