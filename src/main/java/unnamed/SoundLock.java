package unnamed;

import java.io.File;
import java.util.Map;

/** The loaded sound pack: its name, the event to file-name map and the folder of the files. */
public final class SoundLock {
    public final String name;
    public final Map files;
    public final Map sounds;
    public final File directory;

    public SoundLock(String name, Map files, File directory) {
        this.name = name;
        this.files = files;
        this.sounds = files;
        this.directory = directory;
    }
}
