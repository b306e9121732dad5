package unnamed;

/**
 * Kind 17: the "mic" thread of a MicrophoneRecorder. It records while the recorder runs and is
 * not muted (or records while muted when recordWhileSuspended is set), sleeps on the recorder's lock otherwise, and
 * starts a new recording after each one ends (a restart request ends one).
 */
public final class SharedRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public SharedRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MicrophoneRecorder recorder = (MicrophoneRecorder) owner;
        while (recorder.running) {
            synchronized (recorder.lock) {
                while (recorder.running && recorder.muted && !recorder.recordWhileSuspended) {
                    try {
                        recorder.lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            if (!recorder.running) {
                return;
            }
            try {
                recorder.startRecording();
            } catch (Exception e) {
                ChatLog.log("Microphone stopped: " + e, true);
            }
            // A recording that could not start or failed is retried after a pause, not at once.
            if (recorder.running && !recorder.restartRequested) {
                synchronized (recorder.lock) {
                    try {
                        recorder.lock.wait(1000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }
}
