/*
 * Runs one of three background jobs, chosen by the constructor used: saving a channel file into a
 * document Uri, uploading a list of pictures to a channel and announcing each one in a text
 * message, or handling a new local ICE candidate for a peer. The six fields are shared slots whose
 * types depend on kind, and run casts them back to match. The two file jobs report their outcome
 * by replacing ClientController.state in a compareAndSet retry loop, so a copy built from a stale
 * value is thrown away and rebuilt. The candidate job either sends the candidate as signaling at
 * once or queues it on the peer entry until that peer's offer has gone out.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.webrtc.IceCandidate;

public final class ChannelTask implements Runnable {
    public final Object owner;
    public final Object payload;
    public final Object context;
    public final Object extra;
    public final int number;
    public final String text;
    /**
     * Set only by the constructors: 0 for the file download, 1 for the picture upload, 2 for the
     * ICE candidate; run dispatches on it and treats every value other than 0 and 1 like 2.
     */
    public final byte kind;

    /**
     * Kind 2: the candidate comes with peerObserver's log sink, number is the key into
     * streamManager.peerEntries and also names the peer in the signaling message, and text becomes
     * the first argument of that message.
     */
    public ChannelTask(PeerObserver peerObserver, IceCandidate iceCandidate, StreamManager streamManager, int n, ImageTools imageTools, String string) {
        this.kind = 2;
        this.context = peerObserver;
        this.payload = iceCandidate;
        this.extra = streamManager;
        this.number = n;
        this.owner = imageTools;
        this.text = string;
    }

    /**
     * Kind 0: uRI is the destination document, string is the file name shown in the result
     * messages, n is the channel whose password is fetched, and string2 is passed to downloadFile
     * together with n.
     */
    public ChannelTask(Context context, Uri uRI, String string, VoiceSession voiceSession, int n, String string2) {
        this.kind = 0;
        this.context = context;
        this.payload = uRI;
        this.text = string;
        this.owner = voiceSession;
        this.number = n;
        this.extra = string2;
    }

    /**
     * Kind 1: list holds the picture Uris, n is the channel used for the upload and as the message
     * target, string is the caption, and clientConnection sends the announcing text messages.
     */
    public ChannelTask(VoiceSession voiceSession, int n, List list, Context context, String string, ClientConnection clientConnection) {
        this.kind = 1;
        this.owner = voiceSession;
        this.number = n;
        this.payload = list;
        this.context = context;
        this.text = string;
        this.extra = clientConnection;
    }

    @Override
    public final void run() {
        String string = this.text;
        switch (this.kind) {
            case 0: {
                Context context = (Context)this.context;
                Uri uRI = (Uri)this.payload;
                VoiceSession voiceSession = (VoiceSession)this.owner;
                int n = this.number;
                String string2 = (String)this.extra;
                // progress is handed to the ProgressReporter together with the file name; this
                // method does not read it afterwards.
                TransferProgress progress = new TransferProgress();
                String result;
                try {
                    // the callees throw this checked exception without declaring it
                    if (false) {
                        throw (FileTransferException) null;
                    }
                    // Mode "w" opens the document for writing; a null stream becomes an
                    // IOException, which takes the generic error path below, so the empty document
                    // is deleted there.
                    OutputStream stream = context.getContentResolver().openOutputStream(uRI, "w");
                    if (stream == null) {
                        throw new IOException("no file");
                    }
                    long size;
                    try {
                        // The returned long is used as the byte count in the log line below; the
                        // channel's stored password, or an empty one, is passed along.
                        size = VoiceSession.downloadFile(voiceSession, n, string2, stream, ClientController.getChannelPasswordOrEmpty(n), 0L, new ProgressReporter(progress, string, (byte)0), new SettingsSource((byte)20), 16);
                    }
                    catch (Throwable throwable) {
                        // Closing here keeps the stream from leaking when the download throws;
                        // closeFinally gets the original throwable, which is then rethrown into
                        // the catch blocks below.
                        ByteListDecoder.closeFinally(stream, throwable);
                        throw throwable;
                    }
                    stream.close();
                    // Integer division: a file of 2047 bytes is logged as 1 KB.
                    ChatLog.log("Saved a file of " + size / 1024L + " KB from the channel's files", true);
                    Context app = ClientController.appContext;
                    // appContext must be set before this task runs; otherwise throwUninitialized
                    // throws, and the throw null on the next line only matters if it ever returns.
                    if (app == null) {
                        Checks.throwUninitialized("app");
                        throw null;
                    }
                    result = app.getString(R.string.saved_file, string);
                }
                catch (FileTransferException transferException) {
                    try {
                        // A failed transfer leaves a partly written document behind, so it is
                        // removed; a failing delete is ignored so the user still gets the
                        // download_failed message.
                        DocumentsContract.deleteDocument(context.getContentResolver(), uRI);
                    }
                    catch (Exception ignored) {
                    }
                    Context app = ClientController.appContext;
                    if (app == null) {
                        Checks.throwUninitialized("app");
                        throw null;
                    }
                    result = app.getString(R.string.download_failed, string);
                }
                catch (Exception exception) {
                    // Unlike a transfer failure, any other error is logged and its readable
                    // message is added to the file_failed text.
                    ChatLog.log("$1: ".concat(LogRedactorKt.formatEntry(MessagePart.TEXT, exception.getMessage())), true);
                    try {
                        DocumentsContract.deleteDocument(context.getContentResolver(), uRI);
                    }
                    catch (Exception ignored) {
                    }
                    Context app = ClientController.appContext;
                    if (app == null) {
                        Checks.throwUninitialized("app");
                        throw null;
                    }
                    result = app.getString(R.string.file_failed, string, ClientController.getErrorMessage(exception, false));
                }
                MutableState2 state = ClientController.state;
                Object current;
                // Retries until compareAndSet succeeds against an unchanged value, so result is
                // written onto the latest state rather than onto a copy another thread has already
                // replaced.
                while (!state.compareAndSet(current = state.getValue(), CallState.copy((CallState)current, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, result, -1, 1023))) {
                }
                return;
            }
            case 1: {
                VoiceSession voiceSession = (VoiceSession)this.owner;
                int n = this.number;
                List list = (List)this.payload;
                Context context = (Context)this.context;
                ClientConnection connection = (ClientConnection)this.extra;
                MutableState2 state = ClientController.state;
                Tracker tracker = new Tracker();
                try {
                    // the callees throw this checked exception without declaring it
                    if (false) {
                        throw (ServerException) null;
                    }
                    // The /PocketTS directory is created in the channel before the loop, because
                    // every picture is uploaded under /PocketTS/<name>.
                    voiceSession.createDirectory(n, "/PocketTS", "");
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Uri uri = (Uri)iterator.next();
                        // tracker.count is the 1-based position of the current picture; the error
                        // handlers pass the tracker on, so it still holds the position reached
                        // when an upload fails.
                        tracker.count++;
                        if (list.size() > 1) {
                            // show upload progress when several pictures are sent
                            Object current;
                            do {
                                current = state.getValue();
                            } while (!state.compareAndSet(current, CallState.copy((CallState)current, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, new Parameter(tracker.count, list.size()), false, 0, false, null, 0, null, null, false, null, null, null, -1073741825, 4095)));
                        }
                        CompressedImage image = ImageCompressor.compress(context, uri);
                        byte[] bytes = (byte[])image.bytes;
                        ImageFormat format = (ImageFormat)image.format;
                        // The name combines the detected image format with the first six
                        // characters of a random UUID.
                        String fileName = ImageFormatDetector.fileName(format, StringUtils.take(6, UUID.randomUUID().toString()));
                        VoiceSession.uploadFile(voiceSession, n, "/PocketTS/" + fileName, bytes, 24);
                        String message = ImageFormatDetector.messageText(n, fileName);
                        // Only the first picture carries the trimmed caption, cut to 1000 minus
                        // the message length: a 60-character message leaves room for at most 940
                        // caption characters.
                        String caption = tracker.count == 1 ? StringUtils.take(1000 - message.length(), StringUtils.trim(string).toString()) : "";
                        if (caption.length() != 0) {
                            message = message + "\n" + caption;
                        }
                        // Each picture gets its own sendtextmessage command, built from these
                        // three parameters and sent through sendCommandAsync.
                        Parameter[] parameters = new Parameter[]{new Parameter("targetmode", 2), new Parameter("target", n), new Parameter("msg", message)};
                        connection.sendCommandAsync(CommandCodec.encode("sendtextmessage", parameters));
                        ChatLog.log("Sent a picture (" + bytes.length / 1024 + " KB)", true);
                    }
                    // Returning here still runs the finally block below.
                    return;
                }
                catch (ServerException serverException) {
                    Object current;
                    String errorText;
                    do {
                        current = state.getValue();
                        // Code 2568 gets the picture_refused text with the server's detail, any
                        // other server error shows its raw message, and a null message becomes an
                        // empty string in both cases.
                        if (serverException.code == 2568) {
                            Context app = ClientController.appContext;
                            if (app == null) {
                                Checks.throwUninitialized("app");
                                throw null;
                            }
                            String detail = serverException.getMessage();
                            if (detail == null) {
                                detail = "";
                            }
                            errorText = app.getString(R.string.picture_refused, detail);
                        } else {
                            errorText = serverException.getMessage();
                            if (errorText == null) {
                                errorText = "";
                            }
                        }
                    } while (!state.compareAndSet(current, CallState.copy((CallState)current, null, ClientController.getServerGroupMessage(list, tracker, errorText), null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -3, 4095)));
                    return;
                }
                catch (Exception exception) {
                    Object current;
                    String errorText;
                    do {
                        current = state.getValue();
                        errorText = exception.getMessage();
                        if (errorText == null) {
                            errorText = "";
                        }
                    } while (!state.compareAndSet(current, CallState.copy((CallState)current, null, ClientController.getServerGroupMessage(list, tracker, errorText), null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -3, 4095)));
                    return;
                }
                finally {
                    Object current;
                    // The finally block runs after the success return and after both error
                    // handlers, so this last copy of the state is always applied on top of the
                    // progress or error written before it.
                    while (!state.compareAndSet(current = state.getValue(), CallState.copy((CallState)current, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -1610612737, 4095))) {
                    }
                }
            }
            default: {
                PeerObserver peerObserver = (PeerObserver)this.context;
                IceCandidate candidate = (IceCandidate)this.payload;
                StreamManager streamManager = (StreamManager)this.extra;
                ImageTools imageTools = (ImageTools)this.owner;
                SignalLog sink = peerObserver.candidateSink;
                // The candidate reaches the log before the peer check, so it is recorded even
                // when it is not forwarded below.
                SignalLog.addCandidate(sink.lines, candidate.sdp);
                int n = this.number;
                // The candidate is only acted on when the entry stored under number is the very
                // same object as imageTools.value, compared with ==; otherwise nothing happens
                // beyond the log line above.
                Object entry = streamManager.peerEntries.get(n);
                Object current = imageTools.value;
                // imageTools.value must be set before the candidate arrives, or throwUninitialized
                // throws here.
                if (current == null) {
                    Checks.throwUninitialized("v");
                    throw null;
                }
                PeerEntry peer = (PeerEntry)current;
                if (entry == peer) {
                    if (peer.offerSent) {
                        Integer lineIndex = candidate.sdpMLineIndex;
                        // Once the offer is out, the candidate goes straight out as signaling with
                        // its sdp, mid and m-line index, plus a new id from newStreamId("ice").
                        streamManager.sendMessage(SdpSignaling.buildIceCandidateSignaling(string, n, candidate.sdp, candidate.sdpMid, lineIndex, streamManager.newStreamId("ice")));
                    } else {
                        // own candidates are held back until the offer went out
                        peer.localCandidates.add(candidate);
                    }
                }
                return;
            }
        }
    }
}
