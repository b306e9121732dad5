// A file browser dialog's state (the present EntryAction/EntryChange and the dialogs implement it).
package unnamed;

public interface DialogState {
}
