package unnamed;

/** What a phone call changed, so endPhoneCall can undo exactly that. */
public final class CallInterruption {
    public final boolean mutedMic;
    public final boolean mutedSound;
    public final boolean stoppedStream;
    public final boolean pausedNotifier;

    public CallInterruption(boolean mutedMic, boolean mutedSound, boolean stoppedStream, boolean pausedNotifier) {
        this.mutedMic = mutedMic;
        this.mutedSound = mutedSound;
        this.stoppedStream = stoppedStream;
        this.pausedNotifier = pausedNotifier;
    }
}
