package unnamed;

/**
 * ClientController's queued jobs by kind: 5 and 6 save the chat history, 7 reconnects, 8 and 9
 * restart the audio (call mode changed), 11 reports on the main thread that the privilege key
 * was used.
 */
public final class ControllerTask implements Runnable {
    public final byte kind;

    public ControllerTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
            case 6:
                ClientController.saveChatHistory();
                return;
            case 7:
                ClientController.INSTANCE.connect(true);
                return;
            case 8:
            case 9:
                ClientController.stopRecording();
                ClientController.INSTANCE.startAudio();
                return;
            case 11:
                if (ClientController.appContext != null) {
                    android.widget.Toast.makeText(ClientController.appContext, "The privilege key was used", android.widget.Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                return;
        }
    }
}
