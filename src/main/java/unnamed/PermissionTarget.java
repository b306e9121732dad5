package unnamed;

import io.github.syratia.pocketts.R;

/**
 * What an admin command acts on. Ordinals 0 to 5 act on a person, the rest on a channel (the log
 * redacts the name accordingly). verb goes into the log line; refusedText and failedText are the
 * messages shown when the server refuses or fails the command.
 */
public enum PermissionTarget {
    MOVE("move"), KICK_FROM_CHANNEL("kick from the channel"), KICK_FROM_SERVER("kick from the server"), BAN("ban"),
    CHANGE_GROUPS("change the groups of"), CHANGE_TALK_POWER("change the talk power of"),
    CREATE_CHANNEL("create the channel"), EDIT_CHANNEL("edit the channel"), DELETE_CHANNEL("delete the channel"),
    MOVE_CHANNEL("move the channel");

    public final String verb;
    public final int refusedText;
    public final int failedText;

    PermissionTarget(String verb) {
        this.verb = verb;
        this.refusedText = R.string.permission_denied;
        this.failedText = R.string.file_failed;
    }
}
