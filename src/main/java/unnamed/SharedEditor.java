package unnamed;

/** The disk cache an AudioModeTracker edits for: its lock, its files, and how an edit completes. */
public abstract class SharedEditor {
    public final Object lock = new Object();
    public Object fileSystem;

    public abstract void completeEdit(AudioModeTracker editor, boolean success);
}
