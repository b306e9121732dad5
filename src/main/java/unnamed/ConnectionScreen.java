/*
 * Builds the connection screen through a composer. While the client is idle it shows the connect
 * form, plus a security-level dialog when the server asks for a higher level. Otherwise it shows
 * the live call panels and an optional status overlay. Static state links the entry points:
 * openTeamSpeakLink stores a plain invite that ConnectScreen turns into a join dialog, and
 * refreshFavorites publishes the stored favorites that both composables read. connectToServer, and
 * connectFromBookmark through it, save settings, ask for the microphone and hand a ConnectParams
 * to ClientController, but only when its status is IDLE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import io.github.syratia.pocketts.MainActivity;

import java.util.List;
import java.util.Set;

import org.webrtc.EglBase;

public abstract class ConnectionScreen {

    /**
     * Starts false. ConnectScreen reads it to choose whether to pass details to the call panels
     * and whether to draw the status overlay.
     */
    public static final ObservableValue showDetails = States.mutableStateOf(Boolean.FALSE);
    /**
     * Holds an invite with an empty id, set by openTeamSpeakLink. It starts null, and while it is
     * null ConnectScreen shows no invite dialog.
     */
    public static final ObservableValue pendingTeamSpeakLink = States.mutableStateOf(null);
    /**
     * Produced by the initializer built in the static block and read as a Boolean when the call
     * panels are drawn.
     */
    public static final LazyHolder compactLayout;
    public static final EventBus serverList;

    static {
        SecurityLevelFilter compactLayoutInitializer = new SecurityLevelFilter((byte) 16);
        compactLayout = new LazyHolder(compactLayoutInitializer);
        // Starts as the empty list, and refreshFavorites replaces it with the list read back from
        // storage.
        serverList = StateFlows.stateOf(EmptyListHolder.INSTANCE);
    }

    public static final void ConnectScreen(int i, Canvas2 composer) {
        composer.startRestartGroup(-1853603475);
        // When shouldExecute says no, the whole body is skipped and skipToGroupEnd keeps the
        // composer's group positions in step.
        if (composer.shouldExecute(i & 1, i != 0)) {
            ClientController controller = ClientController.instance;
            MutableState state = AppHelpers.collectState(ClientController.stateAlias, composer);
            MutableState pendingIds = AppHelpers.collectState(ClientController.pendingIdsAlias, composer);
            MutableState favoritesState = AppHelpers.collectState(ConnectionScreen.serverList, composer);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            // The remembered slot holds the empty marker only the first time this position is
            // composed, so the IdentityStore is created once and reused afterwards.
            if (rememberedValue == empty) {
                rememberedValue = new IdentityStore(context);
                composer.updateRememberedValue(rememberedValue);
            }
            IdentityStore identityStore = (IdentityStore) rememberedValue;
            Integer callKey = ((CallState) state.getValue()).audio.watchingId;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new EffectBlock(2, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the audio watchingId, so it is tied to that value rather than
            // to every recomposition.
            PackedFloats.runEffect((Awaitable) effect, composer, callKey);
            ConnectionStatus status = ((CallState) state.getValue()).status;
            ConnectionStatus idle = ConnectionStatus.IDLE;
            if (status == idle) {
                composer.startReplaceableGroup(-306123821);
                // The 8 passed here becomes part of ConnectionPanel's change flags, ORed with the
                // bits it computes itself.
                ConnectionPanel((CallState) state.getValue(), (List) favoritesState.getValue(), composer, 8);
                // A level above zero means the last attempt needs a higher identity security
                // level, so the dialog below may be shown.
                if (((CallState) state.getValue()).neededLevel > 0) {
                    composer.startReplaceableGroup(-305962559);
                    Object rememberedLevel = composer.rememberedValue();
                    // The level is read once per slot and then kept, so a later change of identity
                    // does not reload it until the slot is cleared.
                    if (rememberedLevel == empty) {
                        String identity = ((CallState) state.getValue()).identity;
                        rememberedLevel = null;
                        try {
                            IdentityStore store = new IdentityStore(context);
                            rememberedLevel = store.loadOrCreateKey(store.resolveIdentityKey(identity)).getSecret();
                        } catch (IdentityKeyException e) {
                            // the level stays unknown, so no dialog is shown
                        }
                        composer.updateRememberedValue(rememberedLevel);
                    }
                    Integer level = (Integer) rememberedLevel;
                    if (level != null) {
                        composer.startReplaceableGroup(-305852354);
                        int intValue = level;
                        Integer neededLevel = ((CallState) state.getValue()).neededLevel;
                        String identity = ((CallState) state.getValue()).identity;
                        Object rememberedConnectAgain = composer.rememberedValue();
                        if (rememberedConnectAgain == empty) {
                            // The method references are built once and remembered, so the dialog
                            // receives the same callback objects on every recomposition.
                            MethodReference reference = new MethodReference(0, controller, ClientController.class, "connectAgain", "connectAgain()V", 0, (byte) 4);
                            composer.updateRememberedValue(reference);
                            rememberedConnectAgain = reference;
                        }
                        Callback0 connectAgain = (Callback0) (FunctionHandle) rememberedConnectAgain;
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == empty) {
                            MethodReference reference = new MethodReference(0, controller, ClientController.class, "dismissNeededLevel", "dismissNeededLevel()V", 0, (byte) 5);
                            composer.updateRememberedValue(reference);
                            rememberedDismiss = reference;
                        }
                        AppHelpers.securityLevelDialog(intValue, neededLevel, identity, connectAgain, (Callback0) (FunctionHandle) rememberedDismiss, composer, 6, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-305584235);
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-305574315);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-305550445);
                EglBase eglBase = ClientController.getNotifier().eglBase;
                // The non-idle view is a single layout node whose children are aligned top-start.
                LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.topStart, false);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                UiModifier modifier = Modifiers.materialize(composer, ModifierRoot.EMPTY);
                composer.startReusableNode();
                // When inserting, a new node is created; on recomposition the existing node is
                // reused and only the values set below are applied to it.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
                NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
                Integer boxedKeyHash = keyHash;
                NodeUpdater.set(UiConstants.setKeyHash, composer, boxedKeyHash);
                NodeUpdater.updateKeyHash(composer);
                NodeUpdater.set(UiConstants.setModifier, composer, modifier);
                CallState connectionState = (CallState) state.getValue();
                ContextAction contextAction = new ContextAction(context, (byte) 0);
                List favorites = (List) favoritesState.getValue();
                boolean compact = (Boolean) ConnectionScreen.compactLayout.getValue();
                ObservableValue details = ConnectionScreen.showDetails;
                // The call panels receive the current state, the favorites, the shared EGL
                // context, the compact flag, the details flag and the collected pending ids.
                ConnectionPanels.show(connectionState, contextAction, null, null, favorites, eglBase, compact, (Boolean) details.getValue(), pendingIds, composer, 56);
                if ((Boolean) details.getValue()) {
                    composer.startReplaceableGroup(-1451861485);
                    VideoCallViewsKt.StatusOverlay(((CallState) state.getValue()).audio, eglBase, composer, 8);
                } else {
                    composer.startReplaceableGroup(-2058006165);
                }
                // Three closes in order: the overlay group opened just above, then the layout node
                // (hence true), then the -305550445 group of the non-idle branch.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
            // The invite dialog is checked after either branch, so it can appear whether or not a
            // call is active.
            Invite invite = (Invite) pendingTeamSpeakLink.getValue();
            if (invite == null) {
                composer.startReplaceableGroup(-305131698);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-305131697);
                // The nickname falls back from the stored identity to the invite's own nickname,
                // then to a fixed default. For example, a blank stored nickname and an invite
                // nickname "Sam" give "Sam".
                String nickname = identityStore.getIdentity(null).nickname;
                if (TextUtil.isBlank(nickname)) {
                    nickname = invite.nickname;
                }
                if (TextUtil.isBlank(nickname)) {
                    nickname = "PocketTS user";
                }
                String serverName;
                // While connected or connecting, the dialog names the current server: expectedName
                // if it is non-empty, otherwise the address. When idle, the name is null.
                if (((CallState) state.getValue()).status != idle) {
                    String expectedName = ((CallState) state.getValue()).expectedName;
                    serverName = expectedName.length() == 0 ? ((CallState) state.getValue()).address : expectedName;
                } else {
                    serverName = null;
                }
                // The join action captures context, invite and nickname, so it is rebuilt whenever
                // any of the three differs from the last composition.
                boolean changed = composer.changedInstance(context) | composer.changedInstance(invite) | composer.changed(nickname);
                Object rememberedJoin = composer.rememberedValue();
                if (changed || rememberedJoin == empty) {
                    rememberedJoin = new SwitchLambda(context, invite, nickname, (byte) 20);
                    composer.updateRememberedValue(rememberedJoin);
                }
                ChangeListener join = (ChangeListener) rememberedJoin;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SecurityLevelFilter((byte) 17);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                InviteDialogKt.showInviteDialog(invite, nickname, serverName, join, (Callback0) rememberedDismiss, composer, 24576);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is registered so the composer can call this composable again with
            // the same flags when its scope is invalidated.
            endRestartGroup.block = new IntArgLambda(i, (byte) 16);
        }
    }

    public static final void ConnectionPanel(CallState state, List favorites, Canvas2 composer, int i) {
        composer.startRestartGroup(1719259081);
        // Change flags: 4 if state changed and 2 if not, then 32 or 16 for favorites, ORed onto
        // the caller's bits. With i = 8 and nothing changed, i2 = 26 and i2 & 0x13 = 18, so the
        // second argument is false.
        int i1 = (composer.changedInstance(state) ? 4 : 2) | i;
        int i2 = (composer.changed(favorites) ? 32 : 16) | i1;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new IdentityStore(context);
                composer.updateRememberedValue(rememberedValue);
            }
            IdentityStore identityStore = (IdentityStore) rememberedValue;
            String nickname = identityStore.getIdentity(null).nickname;
            SharedPreferences settings = identityStore.settings;
            String string = settings.getString("address", "");
            // getString can return null, which is turned into an empty address, so the form always
            // receives a string.
            String address = string == null ? "" : string;
            String password;
            try {
                // The password comes from the key store via migrateAndReadString, using the prefs
                // as the other source. Both null and a SecureStoreException leave an empty
                // password, and the exception is logged.
                password = AppHelpers.migrateAndReadString(identityStore.keyStore, "serverPassword", "settings/serverPassword", settings);
                if (password == null) {
                    password = "";
                }
            } catch (SecureStoreException e) {
                Logger.log("The remembered server password can't be read: " + e.getMessage(), true);
                password = "";
            }
            String error = state.error;
            // The handler is filled with the store, context and favorites it needs before it is
            // passed to the form.
            ConnectFormHandler handler = new ConnectFormHandler();
            handler.identityStore = identityStore;
            handler.context = context;
            handler.favorites = favorites;
            // The favorites handler is the same object the form connects through.
            ConnectFormHandler soundLock = handler;
            ContextAction contextAction = new ContextAction(context, (byte) 0);
            ClientController controller = ClientController.instance;
            Object rememberedClearError = composer.rememberedValue();
            if (rememberedClearError == empty) {
                rememberedClearError = new MethodReference(0, controller, ClientController.class, "clearError", "clearError()V", 0, (byte) 6);
                composer.updateRememberedValue(rememberedClearError);
            }
            Callback0 clearError = (Callback0) (FunctionHandle) rememberedClearError;
            Object rememberedFolded = composer.rememberedValue();
            // The folded set is read from the "favorites" prefs only when the slot is empty. The
            // stored set, or the empty set if null, is copied into a new set held by the composer.
            if (rememberedFolded == empty) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("favorites", 0);
                Set emptySet = EmptySetHolder.INSTANCE;
                Set<String> stringSet = sharedPreferences.getStringSet("folded", emptySet);
                rememberedFolded = CollectionUtils.toSet((Iterable) (stringSet != null ? stringSet : emptySet));
                composer.updateRememberedValue(rememberedFolded);
            }
            Set folded = (Set) rememberedFolded;
            Object rememberedConnectHidden = composer.rememberedValue();
            if (rememberedConnectHidden == empty) {
                // connectHidden is also read only once per slot, so a later change to that setting
                // is not picked up by this composition.
                rememberedConnectHidden = settings.getBoolean("connectHidden", false);
                composer.updateRememberedValue(rememberedConnectHidden);
            }
            // The masked shift carries favorites' change bits (0x70) up six places into 0x1c00.
            // Favorites is also the fourth argument of show.
            ConnectForm.show(nickname, address, password, favorites, error, handler, soundLock, contextAction, clearError, folded, (Boolean) rememberedConnectHidden, composer, i2 << 6 & 0x1c00 | 0x200000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the same state and favorites, so a restarted call
            // recomposes with them.
            endRestartGroup.block = new ConnectCallback((byte) 19, i, state, favorites);
        }
    }

    public static void connectToServer(Context context, String address, String nickname, String password, Integer number,
            String channel, String channelPassword, String channelPath, int startChannel, String identityName,
            ConnectCallback connectCallback, int defaults) {
        // Each bit in defaults replaces one argument: 0x10 turns number into null, 0x80 gives an
        // empty path, 0x100 gives channel 0, 0x200 gives an empty profile name, 0x400 saves the
        // nickname, and 0x800 drops the callback. For example, 128 (0x80) blanks only the path.
        Integer number2 = (defaults & 0x10) != 0 ? null : number;
        String path;
        if ((defaults & 0x80) != 0) {
            path = "";
        } else {
            path = channelPath;
        }
        int channelIndex = (defaults & 0x100) != 0 ? 0 : startChannel;
        String profileName;
        if ((defaults & 0x200) != 0) {
            profileName = "";
        } else {
            profileName = identityName;
        }
        // the nickname is only remembered when its default flag is set
        int rememberNickname = (defaults & 0x400) != 0 ? 1 : 0;
        ConnectCallback callback = (defaults & 0x800) != 0 ? null : connectCallback;
        IdentityStore identityStore = new IdentityStore(context);
        if (rememberNickname != 0) {
            identityStore.setNickname(identityStore.resolveIdentityKey(profileName), nickname);
        }
        // The address is saved before the status check, so it is stored even when no connection is
        // started.
        identityStore.settings.edit().putString("address", address).apply();
        MainActivity activity = MainActivity.instance;
        // A value other than 0 means the audio permission is not granted, and the request is
        // launched through the activity's launcher. With no activity, nothing is requested.
        if (activity != null && activity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            activity.urlLauncher.launch("android.permission.RECORD_AUDIO");
        }
        ClientController controller = ClientController.instance;
        Context applicationContext = context.getApplicationContext();
        ClientController.appContext = applicationContext;
        ConnectParams connectParams = new ConnectParams(address, nickname, password, number2, channel, channelPassword, path, channelIndex, callback, profileName);
        // Connecting only happens from IDLE. In any other status the params built above are
        // discarded.
        if (((CallState) ClientController.state.getValue()).status != ConnectionStatus.IDLE) {
            return;
        }
        // The retry counters and auto-reconnect are cleared, and the params are stored before
        // connect(false) is called, so the controller starts from them.
        ClientController.reconnectAttempts = 0;
        ClientController.connectRetries = 0;
        ClientController.autoReconnect = false;
        ClientController.pendingConnect = connectParams;
        controller.connect(false);
    }

    public static final void connectFromBookmark(Context context, Favorite favorite) {
        String address = favorite.address;
        String nickname = favorite.nickname;
        // A blank favorite nickname is replaced by the nickname of the favorite's identity. The
        // 128 passed as defaults blanks only the channel path, keeping port, channel id, identity
        // and callback.
        connectToServer(context, address, TextUtil.isBlank(nickname) ? new IdentityStore(context).getIdentity(favorite.identity).nickname : nickname,
                favorite.password, favorite.filePort, favorite.channel, favorite.channelPassword, null, favorite.channelId,
                favorite.identity, new ConnectCallback(context, favorite, (byte) 18), 128);
    }

    public static final void openTeamSpeakLink(Context context, String link) {
        Context applicationContext = context.getApplicationContext();
        Invite invite = InviteParser.parse(link);
        // Three outcomes: a link that cannot be parsed shows a toast, an invite with an empty id
        // goes straight to the dialog, and any other invite is looked up first.
        if (invite == null) {
            Logger.log("A TeamSpeak link without a usable address was opened", true);
            Toast.makeText(applicationContext, R.string.invalid_address, 1).show();
            return;
        }
        if (invite.id.length() == 0) {
            Logger.log("A TeamSpeak link was opened", true);
            // Setting this value is what makes ConnectScreen show the invite dialog on its next
            // composition.
            pendingTeamSpeakLink.setValue(invite);
            return;
        }
        Logger.log("A TeamSpeak invite was opened: looking it up", true);
        Handler handler = new Handler(Looper.getMainLooper());
        // the lookup runs off the main thread and reports back through the handler
        DispatchTask lookup = new DispatchTask(invite, handler, applicationContext, (byte) 17);
        Thread thread = new LambdaThread(lookup);
        // As a daemon thread, the lookup does not keep the process alive on its own.
        thread.setDaemon(true);
        thread.setName("invite");
        thread.start();
    }

    public static final void refreshFavorites(Context context, List favorites) {
        // The list is saved and then loaded back, so the published list is the stored form rather
        // than the caller's list object.
        FavoritesStore.saveFavorites(context, favorites);
        List stored = FavoritesStore.loadFavorites(context);
        EventBus list = ConnectionScreen.serverList;
        // ConnectScreen collects serverList as its favorites state, so this update reaches the
        // connect form and the call panels.
        list.updateState(null, stored);
    }
}
