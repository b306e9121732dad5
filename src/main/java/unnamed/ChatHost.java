package unnamed;

/** The scope a chat dialog's buttons are laid out in (a row). */
public interface ChatHost {
}
