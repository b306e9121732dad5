// The app's connection timer runnable (new ScheduledTask(connection, kind)); the same renamed class is also
// kotlinx.coroutines' scheduler Task (base of dispatched tasks).
package unnamed;

public class ScheduledTask implements Runnable {
    public long submissionTime;
    public boolean taskContext;
    public final Object target;
    public final byte kind;

    public ScheduledTask(long submissionTime, boolean taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
        this.target = null;
        this.kind = -1;
    }

    public ScheduledTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // keep-alive (0), resend/timeout check (1), send-queue retry (2)
                SentPacket.onTimer((ClientConnection) target, kind);
                break;
            default:
                break;
        }
    }
}
