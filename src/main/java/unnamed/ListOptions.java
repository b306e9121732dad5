package unnamed;

/** Options of a list dialog. */
public interface ListOptions {
}
