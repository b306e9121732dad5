package unnamed;

// A file browser dialog about one entry
public interface EntryAction extends DialogState {
}
