package unnamed;

// A change to a channel's files, run against the session by the browser's launcher
public interface FileRequest {
    default void perform(VoiceSession session, int channelId, String cpw) {
        if (this instanceof DeleteAction) {
            session.delete(channelId, ((DeleteAction) this).path, cpw);
        } else if (this instanceof Rename) {
            session.rename(channelId, ((Rename) this).from, ((Rename) this).to, cpw);
        }
    }
}
