package unnamed;

public interface EntryChange extends DialogState {
}
