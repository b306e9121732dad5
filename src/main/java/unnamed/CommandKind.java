package unnamed;

// The admin targets of channel commands
public abstract class CommandKind {
    public static final PermissionTarget CREATE_CHANNEL = PermissionTarget.CREATE_CHANNEL;
    public static final PermissionTarget EDIT_CHANNEL = PermissionTarget.EDIT_CHANNEL;
}
