package unnamed;

/**
 * What a phone call changed, so endPhoneCall can undo exactly that: the mic and sound were on,
 * the watched stream's sound was muted (pausedNotifier), the own share was paused (stoppedStream).
 */
public final class CallInterruption {
    public final boolean mutedMic;
    public final boolean mutedSound;
    public final boolean stoppedStream;
    public final boolean pausedNotifier;

    public CallInterruption(boolean mutedMic, boolean mutedSound, boolean pausedNotifier, boolean stoppedStream) {
        this.mutedMic = mutedMic;
        this.mutedSound = mutedSound;
        this.stoppedStream = stoppedStream;
        this.pausedNotifier = pausedNotifier;
    }
}
