/*
 * Uploads a profile picture in the background and reports the outcome in the shared call state. It
 * loads image variants for the Uri and posts each one to /avatar in order. It moves on to the next
 * variant only when the server rejects one with code 2565 and it is not the last. The first
 * accepted variant is announced with clientupdate carrying its encoded bytes. Every outcome,
 * success or failure, ends in a compare-and-set loop that copies the current CallState with a new
 * status string.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;

public final class AvatarUploadTask implements Runnable {
    public final Context context;
    public final Uri imageUri;
    public final VoiceSession apiClient;
    public final ClientConnection callback;

    public AvatarUploadTask(Context context, Uri imageUri, VoiceSession apiClient, ClientConnection callback) {
        this.context = context;
        this.imageUri = imageUri;
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte[] bArr;
        Object value;
        String statusText;
        Context context = this.context;
        Uri imageUri = this.imageUri;
        VoiceSession apiClient = this.apiClient;
        ClientConnection callback = this.callback;
        MutableState2 mutableState2 = ClientController.state;
        try {
            ArrayList list = ImageCache.loadVariants(context, imageUri);
            Iterator it = list.iterator();
            // Try the variants in order until the server accepts one
            while (true) {
                if (it.hasNext()) {
                    bArr = (byte[]) it.next();
                    try {
                        // The break exits the loop at the first variant that uploads without
                        // error, leaving that variant in bArr.
                        VoiceSession.request(apiClient, 0, "/avatar", bArr, 8);
                        break;
                    } catch (RequestException e) {
                        // Code 2565 is logged as too big and the next variant is tried, except for
                        // the last variant, whose failure is rethrown to the outer catch. Sizes
                        // are whole kilobytes by integer division, so 150000 bytes prints as 146.
                        if (e.code == 2565 && bArr != CollectionUtils.last(list)) {
                            ChatLog.log("Profile picture of " + (bArr.length / 1024) + " KB too big for the server, trying a smaller one", true);
                        } else {
                            throw e;
                        }
                    }
                } else {
                    // An empty variant list leaves bArr null, so nothing is sent and the state is
                    // not touched.
                    bArr = null;
                    break;
                }
            }
            if (bArr != null) {
                Parameter[] parameters = new Parameter[1];
                // The accepted bytes are encoded by ImageFormatDetector before going into the
                // client_flag_avatar parameter.
                String encoded = ImageFormatDetector.encode(bArr);
                parameters[0] = new Parameter("client_flag_avatar", encoded);
                callback.sendCommandAsync(CommandCodec.encode("clientupdate", parameters));
                ChatLog.log("Profile picture set (" + (bArr.length / 1024) + " KB)", true);
                Context app;
                // The loop rereads the state and retries compareAndSet until no other writer came
                // in between, so changes to other fields are kept. If app is unset,
                // throwUninitialized ends the task.
                do {
                    value = mutableState2.getValue();
                    app = ClientController.appContext;
                    if (app == null) {
                        LateInit.throwUninitialized("app");
                        throw null;
                    }
                } while (!mutableState2.compareAndSet(value, CallState.copy((CallState) value, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, app.getString(R.string.avatar_set), 0, null, null, false, null, null, null, -1, 4091)));
            }
        } catch (RequestException e2) {
            // A RequestException here comes from loading or from the last variant. Its code picks
            // the status: 2565 and 2568 each get their own string, and any other code gets a
            // generic string that includes the message.
            do {
                value = mutableState2.getValue();
                int i = e2.code;
                if (i == 2565) {
                    Context app = ClientController.appContext;
                    if (app == null) {
                        LateInit.throwUninitialized("app");
                        throw null;
                    }
                    statusText = app.getString(R.string.avatar_too_big);
                } else {
                    Context app = ClientController.appContext;
                    if (i != 2568) {
                        if (app == null) {
                            LateInit.throwUninitialized("app");
                            throw null;
                        }
                        String message = e2.getMessage();
                        // A null message becomes empty text before formatting.
                        if (message == null) {
                            message = "";
                        }
                        statusText = app.getString(R.string.avatar_failed, message);
                    } else {
                        if (app == null) {
                            LateInit.throwUninitialized("app");
                            throw null;
                        }
                        statusText = app.getString(R.string.avatar_no_permission);
                    }
                }
            } while (!mutableState2.compareAndSet(value, CallState.copy((CallState) value, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, statusText, 0, null, null, false, null, null, null, -1, 4091)));
        } catch (Exception e3) {
            Context app;
            String message2;
            // Any other exception sets the same generic status with its message, using the same
            // retrying compare-and-set.
            do {
                value = mutableState2.getValue();
                app = ClientController.appContext;
                if (app == null) {
                    LateInit.throwUninitialized("app");
                    throw null;
                }
                message2 = e3.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
            } while (!mutableState2.compareAndSet(value, CallState.copy((CallState) value, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, app.getString(R.string.avatar_failed, message2), 0, null, null, false, null, null, null, -1, 4091)));
        }
    }
}
