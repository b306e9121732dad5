package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

// Uploads a picked document into a channel's files, showing the progress in the call state; the stop flag
// (ClientController.logoutPending) cancels it. At its end the call state keeps the upload, no longer active, and why it failed.
public final class UploadTask implements Runnable {
    public final Context context;
    public final Uri uri;
    public final long size;
    public final String fileName;
    public final VoiceSession session;
    public final int channelId;
    public final String path;
    public final boolean overwrite;

    public UploadTask(Context context, Uri uri, long size, String fileName, VoiceSession session, int channelId, String path, boolean overwrite) {
        this.context = context;
        this.uri = uri;
        this.size = size;
        this.fileName = fileName;
        this.session = session;
        this.channelId = channelId;
        this.path = path;
        this.overwrite = overwrite;
    }

    static void show(UploadProgress progress, String result) {
        MutableState2 state = ClientController.state;
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false, null, null,
                null, null, null, 0, 0, null, null, false, false, null, false, null, null, null,
                null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null,
                progress, result, -1, 1023)));
    }

    @Override
    public void run() {
        TransferProgress progress = new TransferProgress();
        String result = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("no file");
            session.upload(channelId, path, in, size, ClientController.getChannelPasswordOrEmpty(channelId), overwrite, new SettingsSource((byte) 20), new ProgressReporter(progress, fileName, (byte) 1) {
                long shown;

                @Override
                public void report(long done, long total) {
                    super.report(done, total);
                    if (done - shown >= 65536 || done == total) {
                        shown = done;
                        show(new UploadProgress(done, total, fileName, true), null);
                    }
                }
            });
            ChatLog.log("Uploaded a file of " + size / 1024L + " KB to the channel's files", true);
        } catch (Exception e) {
            ChatLog.log("Upload failed: " + LogRedactorKt.formatEntry(MessagePart.TEXT, e.getMessage()), true);
            result = context.getString(R.string.file_failed, fileName, ClientController.getErrorMessage(e, false));
        }
        show(new UploadProgress(progress.done, size, fileName, false), result);
    }
}
