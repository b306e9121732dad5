package unnamed;

import java.io.File;
import java.util.Map;

// The folder of the per-server chat history files, and the debug record of app events
public class EventLog {
    public final File directory;

    public EventLog(File directory) {
        directory.mkdirs();
        this.directory = directory;
    }

    public File fileFor(String key) {
        return new File(directory, key);
    }

    public void record(String action, Map data, long time) {
        ChatLog.log("Event " + action + " " + data, true);
    }
}
