package unnamed;

/** A chat as the chat screen holds it (every ChatKey is one). */
public interface Chat {
}
