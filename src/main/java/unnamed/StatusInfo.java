package unnamed;

/** One audio device in the audio panel: its AudioDeviceInfo type and its product name. */
public class StatusInfo {
    public final int code;
    public final String name;

    public StatusInfo(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
