package unnamed;

/** The audio route shown in the call's audio panel: call audio on/off, output and microphone device. */
public class StatusModel {
    public final boolean enabled;
    public final StatusInfo status;
    public final StatusInfo detail;
    public final boolean inProgress;

    public StatusModel(boolean enabled, StatusInfo status, StatusInfo detail, boolean inProgress) {
        this.enabled = enabled;
        this.status = status;
        this.detail = detail;
        this.inProgress = inProgress;
    }
}
