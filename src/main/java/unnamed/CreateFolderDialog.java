package unnamed;

public final class CreateFolderDialog implements DialogState {
    public static final CreateFolderDialog INSTANCE = new CreateFolderDialog();

    private CreateFolderDialog() {
    }
}
