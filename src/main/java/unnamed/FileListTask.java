/*
 * Runs one channel request on whatever thread executes it and hands the outcome to a
 * ChangeListener. The constructor chosen sets kind. Kind 0 fetches a file list for a path. Kind 1
 * runs an Acceptor against the channel. Both pass the channel's password, or the empty string,
 * from ClientController. Failures are logged and turned into an error value, so the callback is
 * called exactly once per run unless the callback itself throws.
 */
package unnamed;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public final class FileListTask implements Runnable {

    /**
     * Set only by the constructors: 0 for the path form and 1 for the Acceptor form. Any other
     * value would take the default branch.
     */
    public final byte kind;
    public final ChangeListener callback;
    public final VoiceSession channel;
    public final int channelId;
    /**
     * A String path for kind 0 and an Acceptor for kind 1. The casts in run depend on this
     * pairing.
     */
    public final Object payload;

    public FileListTask(ChangeListener callback, VoiceSession channel, int channelId, String payload) {
        kind = 0;
        this.callback = callback;
        this.channel = channel;
        this.channelId = channelId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        FormatType format = FormatType.TEXT;
        int channelId = this.channelId;
        VoiceSession channel = this.channel;
        Object payload = this.payload;
        ChangeListener callback = this.callback;
        switch (kind) {
            case 0:
                {
                    String path = (String) payload;
                    ClientController controller = ClientController.instance;
                    Serializable result;
                    try {
                        result = channel.fetchFileList(channelId, path, ClientController.getChannelPasswordOrEmpty(channelId));
                    } catch (Exception e1) {
                        SimpleDateFormat dateFormat = Logger.dateFormat;
                        LogFormat formatter = LogUtil.formatter;
                        Logger.log("File list of " + LogUtil.format(FormatType.FOLDER, path) + " in channel " + channelId + " failed: "
                                + LogUtil.format(format, e1.getMessage()), true);
                        // The error text is wrapped in an IllegalStateException inside
                        // InvalidInvite, so the callback receives an InviteChecker on both the
                        // success and the failure path.
                        IllegalStateException reason = new IllegalStateException(ClientController.getErrorMessage(e1, false));
                        result = new InvalidInvite(reason);
                    }
                    // On success the Serializable returned by fetchFileList is wrapped unchanged.
                    callback.onChanged(new InviteChecker(result));
                    return;
                }
            default:
                {
                    Acceptor accept = (Acceptor) payload;
                    ClientController controller = ClientController.instance;
                    String result;
                    try {
                        // The Acceptor receives the channel and the password. Its return value is
                        // discarded, so only whether it throws matters.
                        accept.invoke(channel, ClientController.getChannelPasswordOrEmpty(channelId));
                        result = null;
                    } catch (Exception e1) {
                        SimpleDateFormat dateFormat = Logger.dateFormat;
                        LogFormat formatter = LogUtil.formatter;
                        Logger.log("$1: ".concat(LogUtil.format(format, e1.getMessage())), true);
                        // Unlike kind 0, this branch calls getErrorMessage with true and passes
                        // the bare String to the callback. The callback receives null for success
                        // and a message for failure.
                        result = ClientController.getErrorMessage(e1, true);
                    }
                    callback.onChanged(result);
                    return;
                }
        }
    }

    /**
     * The Acceptor form. Its parameter order differs from the path constructor, with the payload
     * second.
     */
    public FileListTask(ChangeListener callback, Acceptor payload, VoiceSession channel, int channelId) {
        kind = 1;
        this.callback = callback;
        this.payload = payload;
        this.channel = channel;
        this.channelId = channelId;
    }
}
