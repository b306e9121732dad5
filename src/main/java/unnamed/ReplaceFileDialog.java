package unnamed;

import android.net.Uri;

// Asks before an upload replaces a file of the same name
public final class ReplaceFileDialog implements DialogState {
    public final String targetName;
    public final String path;
    public final Uri uri;
    public final long size;

    public ReplaceFileDialog(String targetName, String path, Uri uri, long size) {
        this.targetName = targetName;
        this.path = path;
        this.uri = uri;
        this.size = size;
    }
}
