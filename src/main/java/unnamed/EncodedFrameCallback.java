package unnamed;

import java.util.List;

/**
 * Takes the recorder's encoded frames (kind 3) and sends them: as voice (packet type 0,
 * "vid(2) codec(1) data") to the own channel, or, while the recorder is in whisper mode with a
 * whisper list, as a whisper (type 1) to the listed channels and clients. An empty frame ends a
 * transmission.
 */
public final class EncodedFrameCallback {
    public final MicrophoneRecorder recorder;
    public final boolean publicRadio;
    public final byte kind;

    public EncodedFrameCallback(MicrophoneRecorder recorder, boolean publicRadio, byte kind) {
        this.recorder = recorder;
        this.publicRadio = publicRadio;
        this.kind = kind;
    }

    public final void invoke(byte[] data) {
        sendFrame(data);
    }

    /** The recorder's gate: frames go out only on a connected connection. */
    public static boolean canSend(boolean publicRadio) {
        ClientConnection connection = ClientController.connection;
        return connection != null && connection.state == ConnectionState.CONNECTED;
    }

    public static void sendFrame(byte[] data) {
        ClientConnection connection = ClientController.connection;
        if (connection == null) {
            return;
        }
        // The own channel's codec, 4 or 5 (see publishServerState).
        int codec = ClientController.defaultTalkPower;
        MicrophoneRecorder recorder = ClientController.voiceRecorder;
        VisibleClients whisper = ClientController.visibleClients;
        if (recorder != null && recorder.paused && whisper != null && !whisper.isEmpty()) {
            connection.scheduler.execute(new StreamTask((byte) 2, codec, connection, data, (List) whisper.channelIds, (List) whisper.clientIds));
            return;
        }
        byte[] payload = new byte[3 + data.length];
        payload[2] = (byte) codec;
        System.arraycopy(data, 0, payload, 3, data.length);
        connection.scheduler.execute(() -> {
            if (connection.state == ConnectionState.CONNECTED) {
                connection.sendPacket(payload, 0, 0);
            }
        });
    }
}
