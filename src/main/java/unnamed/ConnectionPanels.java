package unnamed;

import android.content.Context;
import android.net.Uri;

import io.github.syratia.pocketts.R;

import java.util.Collections;
import java.util.List;

import org.webrtc.EglBase;

/**
 * The screen while connecting or connected. It keeps the call screen's own states (the
 * MutableState arguments of CallScreenContent, which the screen's controls set) and shows what they
 * open:
 * <ul>
 * <li>onTalkEnd = showLogsScreen (a tap on the whisper box's row, CallScreenContent2): the app log;</li>
 * <li>pageState = the server info (the header's server name): ServerInfoLambda kind 0;</li>
 * <li>onTalkStart = the files (the controls' files button, CallStateAction kind 30, or a channel's
 * menu): the channel's files, FileComposablesKt.FileBrowserScreen;</li>
 * <li>onSendChat = the share sheet (the header's share button): VideoCallViewsKt.ModeSelector;</li>
 * <li>pttState = the clients whispering to us (ConnectScreen's collected PendingIds; the whisper box lists them);</li>
 * <li>onMenuOpen, chatStates, onChatClose: the client menu, the channel menu and the channel form; with
 * the poke dialog, the privilege key dialog and the channel panel they are CallDialogs'; the whisper list
 * editor (opened from a client's menu) is the root's own state;</li>
 * <li>pendingPictures, onPictureSelect, onPictureRemove, onPictureSend: the pictures picked for the channel
 * chat and not sent yet (ChatInputContent);</li>
 * <li>chatModeState = the page (channels or chat), onChatScroll = the chat shown on the chat page.</li>
 * </ul>
 * Otherwise the call screen (CallScreenContent) shows.
 */
public final class ConnectionPanels {
    private ConnectionPanels() {
    }

    public static void show(CallState state, ContextAction contextAction, Object unused1, Object unused2, List favorites, EglBase egl,
            boolean compact, Boolean details, MutableState pendingIds, ak0 composer, int changed) {
        ak0 c = composer;
        c.startGroup(-1196014221);
        Context context = AppViews.context(c);
        da1 serverInfo = AppViews.state(c, Boolean.FALSE);
        da1 shareSheet = AppViews.state(c, Boolean.FALSE);
        da1 leave = AppViews.state(c, AppViews.action(ClientController::leave));
        da1 page = AppViews.state(c, CallPage.CHANNELS);
        da1 showPeerMenu = AppViews.state(c, Boolean.FALSE);
        da1 whisperers = pendingIds instanceof da1 ? (da1) pendingIds : AppViews.state(c, null);
        da1 files = AppViews.state(c, null);
        da1 showLogsScreen = AppViews.state(c, Boolean.FALSE);
        da1 clientMenu = AppViews.state(c, null);
        da1 channelMenu = AppViews.state(c, null);
        da1 channelDialog = AppViews.state(c, null);
        da1 clientDialog = AppViews.state(c, null);
        da1 privilegeKey = AppViews.state(c, Boolean.FALSE);
        da1 channelPanel = AppViews.state(c, null);
        da1 selectedChat = AppViews.state(c, null);
        da1 pictures = AppViews.state(c, Collections.emptyList());
        AudioIdentityManager identities = (AudioIdentityManager) AppViews.remember(c, () -> new AudioIdentityManager(context, (byte) 1));

        int open = (Boolean) showLogsScreen.getValue() ? 1 : (Boolean) serverInfo.getValue() ? 2 : files.getValue() instanceof ChannelInfo ? 3 : 0;
        // The system back closes the share sheet, else the open page (the call screen itself has none).
        AppViews.backHandler(c, open != 0 || (Boolean) shareSheet.getValue(), () -> {
            if ((Boolean) shareSheet.getValue()) {
                shareSheet.setValue(Boolean.FALSE);
                return;
            }
            showLogsScreen.setValue(Boolean.FALSE);
            serverInfo.setValue(Boolean.FALSE);
            files.setValue(null);
        });
        c.startGroup(100 + open);
        switch (open) {
            case 1:
                logPage(c, showLogsScreen);
                break;
            case 2:
                serverInfoPage(c, state, serverInfo, favorites, privilegeKey);
                break;
            case 3:
                filesPage(c, (ChannelInfo) files.getValue(), files, state.upload);
                break;
            default:
                new CallScreenContent(state, serverInfo, state.chatTitles, identities, shareSheet, leave, egl, 0, false, page, whisperers,
                        files, showLogsScreen, true, (List) pictures.getValue(), clientMenu, channelMenu, channelDialog, pictures,
                        pictures, pictures, selectedChat).invoke(c, 0);
                CallDialogs.show(c, state, page, selectedChat, showPeerMenu, files, clientMenu, channelMenu, channelDialog, clientDialog,
                        privilegeKey, channelPanel);
        }
        c.endGroup();

        boolean sharing = (Boolean) shareSheet.getValue() && state.status == ConnectionStatus.CONNECTED;
        c.startGroup(sharing ? 201 : 202);
        if (sharing) {
            shareSheet(c, state, shareSheet);
        }
        c.endGroup();
        c.endGroup();
    }

    /** The app log, newest last. */
    static void logPage(ak0 c, da1 showLogsScreen) {
        AppViews.row(c, null, () -> {
            AppViews.button(c, AppViews.string(c, R.string.back), true, null, () -> showLogsScreen.setValue(Boolean.FALSE));
            AppViews.text(c, AppViews.string(c, R.string.app_log), null, 20, true);
        });
        AppViews.scrollColumn(c, () -> {
            for (Object line : ChatLog.recentLines()) {
                AppViews.text(c, (String) line, null, 12, false);
            }
        });
    }

    /**
     * The server's info; the own avatar (AvatarUploadTask on a picked
     * picture) and a privilege key; under them the favorites card (save this server, switch to
     * another).
     */
    static void serverInfoPage(ak0 c, CallState state, da1 serverInfo, List favorites, da1 privilegeKey) {
        Context context = AppViews.context(c);
        Action close = AppViews.action(() -> serverInfo.setValue(Boolean.FALSE));
        LauncherDelegate avatarPicker = ComposeUtils.rememberLauncher(new ValueConverter((byte) 1), AppViews.listener(uri -> {
            VoiceSession session = ClientController.voiceSession;
            if (uri != null && session != null) {
                ClientController.commandExecutor.execute(new AvatarUploadTask(context.getApplicationContext(), (Uri) uri, session,
                        ClientController.connection));
            }
            return null;
        }), c);
        AppViews.row(c, null, () -> {
            AppViews.button(c, AppViews.string(c, R.string.back), true, null, () -> AppViews.call(close));
            AppViews.text(c, AppViews.string(c, R.string.server_info), null, 20, true);
        });
        AppViews.scrollColumn(c, () -> {
            Fn.call3(new ServerInfoLambda(state.serverVariables, null, state, close, (byte) 0), AppViews.scope(), c, 0);
            AppViews.row(c, null, () -> {
                AppViews.button(c, AppViews.string(c, R.string.set_avatar), state.status == ConnectionStatus.CONNECTED, null,
                        () -> avatarPicker.dispatch(new String[]{"image/*"}));
                AppViews.button(c, AppViews.string(c, R.string.use_privilege_key), state.status == ConnectionStatus.CONNECTED, null, () -> {
                    serverInfo.setValue(Boolean.FALSE);
                    privilegeKey.setValue(Boolean.TRUE);
                });
            });
            AppViews.optionalText(c, state.avatarStatus);
            FavoritesCard.show(c, state, favorites);
        });
    }

    /**
     * The file browser on a channel, wired as the browser expects (design/protocol.md):
     * listing through FileListTask, the dialogs' requests through ClientController.requestFiles,
     * downloads through ChannelTask kind 0, uploads through TypefaceLoader's upload kind.
     */
    static void filesPage(ak0 c, ChannelInfo channel, da1 files, UploadProgress upload) {
        Context context = AppViews.context(c);
        int cid = channel.id;
        Action close = AppViews.action(() -> files.setValue(null));
        AppViews.row(c, null, () -> {
            AppViews.button(c, AppViews.string(c, R.string.back), true, null, () -> AppViews.call(close));
            AppViews.text(c, AppViews.string(c, R.string.channel_files) + ": " + channel.displayName(), null, 20, true);
        });
        Acceptor onOpen = new Acceptor() {
            @Override
            public Object invoke(Object path, Object callback) {
                VoiceSession session = ClientController.voiceSession;
                if (session == null) {
                    ((ChangeListener) callback).invoke(new InviteChecker(new InvalidInvite(new IllegalStateException(context.getString(R.string.not_connected)))));
                } else {
                    ClientController.commandExecutor.execute(new FileListTask((ChangeListener) callback, session, cid, (String) path));
                }
                return UnitValue.INSTANCE;
            }
        };
        Acceptor onError = new Acceptor() {
            @Override
            public Object invoke(Object request, Object callback) {
                ClientController.requestFiles(cid, (ChangeListener) callback, new Acceptor() {
                    @Override
                    public Object invoke(Object session, Object cpw) {
                        ((FileRequest) request).perform((VoiceSession) session, cid, (String) cpw);
                        return UnitValue.INSTANCE;
                    }
                });
                return UnitValue.INSTANCE;
            }
        };
        Acceptor onDownload = new Acceptor() {
            @Override
            public Object invoke(Object uri, Object path) {
                VoiceSession session = ClientController.voiceSession;
                String filePath = (String) path;
                if (uri != null && session != null) {
                    ClientController.logoutPending = false;
                    ClientController.commandExecutor.execute(new ChannelTask(context, (Uri) uri, filePath.substring(filePath.lastIndexOf('/') + 1),
                            session, cid, filePath));
                }
                return UnitValue.INSTANCE;
            }
        };
        // The upload progress is the browser's reload key: the list reloads when an upload moves on and when it ends. The
        // browser shows it with its Cancel (VoiceChatAction 9, the transfer's stop flag) and the transfer's result with its
        // dismissal (VoiceChatAction 10, also run when the folder changes).
        FileComposablesKt.FileBrowserScreen(channel, upload, null, onOpen, onDownload, new VoiceChatAction((byte) 9), new VoiceChatAction((byte) 10),
                close, new TypefaceLoader(channel, (byte) 1), onError, "/", (Canvas2) c, 0);
    }

    /**
     * The share sheet. The camera goes through UiContentLambda kind 5 (the CAMERA
     * permission, then CameraAction), the screen through StateActionHandler kind 25 (the capture
     * consent); both close the sheet.
     */
    static void shareSheet(ak0 c, CallState state, da1 shareSheet) {
        VoiceSettings s = state.settings;
        Action close = AppViews.action(() -> shareSheet.setValue(Boolean.FALSE));
        ChangeListener shareScreen = new StateActionHandler(shareSheet, (byte) 25);
        Acceptor shareCamera = new Acceptor() {
            // The sheet's start hands three values (ControlBarContent).
            public Object invoke(Object resolution, Object withSound, Object bothCameras) {
                new UiContentLambda(shareSheet, (byte) 5).invoke(withSound, resolution, bothCameras);
                return UnitValue.INSTANCE;
            }
        };
        VideoCallViewsKt.ModeSelector(null, shareScreen, close, shareCamera, false, s.cameraSound, s.screenSound, false, (ComposerImpl) c, 0);
    }
}
