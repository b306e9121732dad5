package unnamed;

// A channel file named in a chat message
public final class FileLink {
    public final int channelId;
    public final String path;
    public final boolean isImage;

    public FileLink(int channelId, String path, boolean isImage) {
        this.channelId = channelId;
        this.path = path;
        this.isImage = isImage;
    }
}
