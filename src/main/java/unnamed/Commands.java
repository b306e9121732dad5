package unnamed;

public abstract class Commands {
    // An admin command: its answer is reported under the target's texts with the name
    public static void send(PermissionTarget target, String name, String command, Parameter... params) {
        ClientController.sendAdminCommand(target, name, command, params);
    }
}
