package unnamed;

/** Something that can be disposed. */
public interface DisposeAction {
    void dispose();
}
