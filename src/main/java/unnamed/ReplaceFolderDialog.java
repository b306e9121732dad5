package unnamed;

// An upload is named like an existing folder
public final class ReplaceFolderDialog implements DialogState {
    public final String targetName;

    public ReplaceFolderDialog(String targetName) {
        this.targetName = targetName;
    }
}
