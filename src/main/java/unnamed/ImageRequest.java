// A picture stored on the voice server, fetched through file transfer (written from ImageCache, ScopedTask, ServerInfoLambda).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageRequest {
    public final String token;
    public final int channelId;
    public final long fileId;
    public final List paths;
    public final List segments;
    public final String password;

    // serverAddress, channel id, encoded path, size limit, channel password
    public ImageRequest(String serverAddress, int channelId, String path, long maxSize, String password) {
        this.token = serverAddress;
        this.channelId = channelId;
        this.fileId = maxSize;
        ArrayList list = new ArrayList();
        list.add(path);
        this.paths = list;
        this.segments = list;
        this.password = password;
    }

    public String cacheKey() {
        return token + "|" + channelId + "|" + paths.get(0);
    }

    public boolean equals(Object o) {
        return o instanceof ImageRequest && ((ImageRequest) o).cacheKey().equals(cacheKey());
    }

    public int hashCode() {
        return cacheKey().hashCode();
    }

    public String toString() {
        return "ImageRequest(" + cacheKey() + ")";
    }
}
