package unnamed;

/** The receiver scope of the log-in dialog's content (a column). */
public interface ChatLogHolder {
}
