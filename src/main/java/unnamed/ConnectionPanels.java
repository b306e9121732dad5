package unnamed;

import java.util.List;

import org.webrtc.EglBase;

/**
 * The screen while connecting or connected: the navigation row (leave, server info, files,
 * identities, streams, log) and, by the navigation flags, the log, the server info, or the call
 * screen (CallScreenContent) with its chat and controls.
 */
public final class ConnectionPanels {
    /** The navigation flags of the call screen; the call screen itself shows when all are false. */
    public static final da1 showLogsScreen = new da1(Boolean.FALSE);
    public static final da1 showServerInfo = new da1(Boolean.FALSE);
    public static final da1 showFiles = new da1(Boolean.FALSE);
    public static final da1 showIdentities = new da1(Boolean.FALSE);
    public static final da1 showStreams = new da1(Boolean.FALSE);
    public static final da1 showSettings = new da1(Boolean.FALSE);
    public static final da1 showPeerMenu = new da1(Boolean.FALSE);
    public static final da1 lastTapOffset = new da1(null);

    static final da1[] PAGES = {showLogsScreen, showServerInfo, showFiles, showIdentities, showStreams, showSettings};

    public static void show(CallState state, ContextAction contextAction, Object unused1, Object unused2, List favorites, EglBase egl,
            boolean compact, Boolean details, MutableState pendingIds, ak0 composer, int changed) {
        composer.startGroup(-1196014221);
        da1 page = AppViews.state(composer, CallPage.CHANNELS);
        da1 selectedChat = AppViews.state(composer, null);
        da1 ptt = AppViews.state(composer, Boolean.FALSE);
        da1 pictures = AppViews.state(composer, java.util.Collections.emptyList());
        da1 menu = AppViews.state(composer, null);
        da1 unused = AppViews.state(composer, null);
        AppViews.column(composer, Mods.fill(null, true, true), () -> {
            AppViews.row(composer, null, () -> {
                AppViews.button(composer, AppViews.string(composer, R.string.leave), true, null, ClientController::leave);
                navButton(composer, showServerInfo, R.string.server_info);
                navButton(composer, showFiles, R.string.channel_files);
                navButton(composer, showIdentities, R.string.caption_identities);
                navButton(composer, showStreams, R.string.streams);
                navButton(composer, showLogsScreen, R.string.app_log);
            });
            int open = openPage();
            composer.startGroup(100 + open);
            if (open >= 0) {
                AppViews.button(composer, AppViews.string(composer, R.string.back), true, null, () -> PAGES[open].setValue(Boolean.FALSE));
            }
            switch (open) {
                case 0:
                    for (Object line : ChatLog.recentLines()) {
                        AppViews.text(composer, (String) line, null, 12, false);
                    }
                    break;
                case 1:
                    Fn.call3(new ServerInfoLambda(state.serverVariables, null, state, AppViews.action(() -> showServerInfo.setValue(Boolean.FALSE)), (byte) 0),
                            ColumnScopeInstance.INSTANCE, composer, 0);
                    break;
                case 2:
                    // TODO(H): the file browser (FileComposablesKt.FileBrowserScreen) needs its channel source.
                    AppViews.text(composer, AppViews.string(composer, R.string.channel_files), null, 17, true);
                    break;
                case 3:
                    // TODO(H): the identities panel.
                    AppViews.text(composer, AppViews.string(composer, R.string.caption_identities), null, 17, true);
                    break;
                case 4:
                    // TODO(H): the share sheet (VideoCallViewsKt.ModeSelector).
                    AppViews.text(composer, AppViews.string(composer, R.string.streams), null, 17, true);
                    break;
                case 5:
                    AppViews.text(composer, AppViews.string(composer, 2131362373), null, 17, true);
                    break;
                default:
                    new CallScreenContent(state, page, state.chatTitles, null, menu, unused, egl, 0, false, page, ptt,
                            menu, unused, false, (List) pictures.getValue(), menu, selectedChat, unused, pictures, pictures, unused, selectedChat)
                            .invoke(composer, 0);
            }
            composer.endGroup();
        });
        composer.endGroup();
    }

    static int openPage() {
        for (int i = 0; i < PAGES.length; i++) {
            if ((Boolean) PAGES[i].getValue()) return i;
        }
        return -1;
    }

    static void navButton(ak0 composer, da1 flag, int label) {
        AppViews.button(composer, AppViews.string(composer, label), true, null, () -> {
            for (da1 page : PAGES) page.setValue(page == flag ? Boolean.TRUE : Boolean.FALSE);
        });
    }
}
