package unnamed;

/** An audio device as the route panel shows it: AudioDeviceInfo type and product name. */
public final class AudioDevice extends StatusInfo {
    public AudioDevice(int type, String name) {
        super(type, name);
    }
}
