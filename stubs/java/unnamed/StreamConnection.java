// Stand-in for OkHttp's Http2Stream as its source sees it (written from its callers).
package unnamed;

public class StreamConnection {
    public long bytesAcknowledged;
    public long bytesRead;
    public int errorCode;
    public java.io.IOException errorException;
    public int id;
    public dl2 readTimeout = new dl2();
    public StreamWriter writer;

    public void onSourceClosed() {
    }

    // Stand-in for OkHttp's Http2Writer/connection as the stream source calls it.
    public static class StreamWriter {
        public final Settings settings = new Settings();

        public void updateFlowControl(long bytes) {
        }

        public void sendWindowUpdate(int streamId, long bytes) {
        }
    }

    public static class Settings {
        public int initialWindowSize() {
            return 65535;
        }
    }
}
