/*
 * One ChangeListener class whose kind byte, fixed at construction, selects what apply does with
 * the incoming value and the shared MutableState. Most kinds cast the value, optionally pass text
 * through StringUtils.truncate, store it in the state and return Unit. Kinds 23, 24, 25 and the
 * default also act outside the state: rebuilding the favorites list, sending a command on the
 * client connection, switching screen capture and opening the channel dialog. Kind 22 instead
 * returns the float produced by the listener held in the state.
 */
package unnamed;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import io.github.syratia.pocketts.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class StateActionHandler implements ChangeListener {
    /**
     * Shared by every kind; depending on the kind it holds the value itself, an Action, a
     * ChangeListener or a Number to add to.
     */
    public final MutableState state;
    public final byte kind;

    public StateActionHandler(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    // Applies the given value to the state in the way selected by kind.
    @Override
    public final Object apply(Object data) {
        int ci = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (ci) {
            case 0: {
                String uiState = (String) data;
                // getClass() throws NullPointerException on a null value before the state is
                // touched; the other text and object kinds use the same guard.
                uiState.getClass();
                mutableState.setValue(uiState);
                return unit;
            }
            case 1: {
                String it = (String) data;
                it.getClass();
                mutableState.setValue(it);
                return unit;
            }
            case 2: {
                // Unboxing a null Boolean throws NullPointerException, so kinds 2, 3, 9 and 28
                // also reject null.
                boolean it = (Boolean) data;
                mutableState.setValue(Boolean.valueOf(it));
                return unit;
            }
            case 3: {
                boolean it = ((Boolean) data).booleanValue();
                mutableState.setValue(Boolean.valueOf(it));
                return unit;
            }
            case 4: {
                SelectionValue uiState = (SelectionValue) data;
                uiState.getClass();
                mutableState.setValue(uiState);
                return unit;
            }
            case 5: {
                String t = (String) data;
                t.getClass();
                // Stores the result of StringUtils.truncate with argument 40; kinds 10 to 17 do
                // the same with 200, 100, 80, 200, 40, 30, 40 and 30.
                mutableState.setValue(StringUtils.truncate(40, t));
                return unit;
            }
            case 6: {
                float offset = (Float) data;
                // Accumulates rather than replaces: with a current value of 10.0 and an offset of
                // 2.5 the state becomes 12.5; the state must already hold a Number.
                mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() + offset));
                return unit;
            }
            case 7: {
                Timestamped it = (Timestamped) data;
                ((Action) mutableState.getValue()).provide();
                return unit;
            }
            case 8: {
                Timestamped it = (Timestamped) data;
                ((Action) mutableState.getValue()).provide();
                return unit;
            }
            case 9: {
                boolean it = ((Boolean) data).booleanValue();
                mutableState.setValue(Boolean.valueOf(it));
                return unit;
            }
            case 10: {
                String it = (String) data;
                it.getClass();
                mutableState.setValue(StringUtils.truncate(200, it));
                return unit;
            }
            case 11: {
                String it = (String) data;
                it.getClass();
                mutableState.setValue(StringUtils.truncate(100, it));
                return unit;
            }
            case 12: {
                String uiState = (String) data;
                uiState.getClass();
                mutableState.setValue(StringUtils.truncate(80, uiState));
                return unit;
            }
            case 13: {
                String uiState = (String) data;
                uiState.getClass();
                mutableState.setValue(StringUtils.truncate(200, uiState));
                return unit;
            }
            case 14: {
                String t = (String) data;
                t.getClass();
                mutableState.setValue(StringUtils.truncate(40, t));
                return unit;
            }
            case 15: {
                String t = (String) data;
                t.getClass();
                mutableState.setValue(StringUtils.truncate(30, t));
                return unit;
            }
            case 16: {
                String it = (String) data;
                it.getClass();
                mutableState.setValue(StringUtils.truncate(40, it));
                return unit;
            }
            case 17: {
                String uiState = (String) data;
                uiState.getClass();
                mutableState.setValue(StringUtils.truncate(30, uiState));
                return unit;
            }
            case 18: {
                Integer it = (Integer) data;
                mutableState.setValue(it);
                return unit;
            }
            case 19: {
                String address = (String) data;
                address.getClass();
                mutableState.setValue(address);
                return unit;
            }
            case 20: {
                DialogResult screenFilePaths = (DialogResult) data;
                screenFilePaths.getClass();
                // The DialogResult is only null-checked; any non-null result sets the flag to
                // TRUE.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 21: {
                SelectionValue uiState = (SelectionValue) data;
                // No null guard here, so a null selection is stored as is.
                mutableState.setValue(uiState);
                return unit;
            }
            case 22: {
                float strength = ((Float) data).floatValue();
                // The result comes from the ChangeListener stored in the state, not from Unit, so
                // callers of this kind get a Float back.
                return Float.valueOf(((Number) ((ChangeListener) mutableState.getValue()).apply(Float.valueOf(strength))).floatValue());
            }
            case 23: {
                Favorite clientInfo = (Favorite) data;
                clientInfo.getClass();
                Context c = MainActivity.instance;
                if (c != null) {
                    Context context = c.getApplicationContext();
                    if (context != null) {
                        Iterable servers = (Iterable) ConnectionScreen.serverList.getValue();
                        // Sized from the current server list so the copy loop below does not need
                        // to grow it.
                        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servers, 10));
                        Iterator iterator = servers.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object next = iterator.next();
                            // When the new favorite has auto set, each existing entry is replaced
                            // by a Favorite.copy of it; otherwise entries are kept unchanged.
                            Favorite item = clientInfo.auto ? Favorite.copy((Favorite) next, null, 0, null, 2031) : (Favorite) next;
                            updated.add(item);
                        }
                        // The new favorite is appended after all existing entries before the list
                        // is saved.
                        ConnectionScreen.refreshFavorites(context, CollectionUtils.plus(updated, clientInfo));
                    }
                }
                // Cleared on every path, including when no activity or application context exists
                // and nothing is saved.
                mutableState.setValue(null);
                return unit;
            }
            case 24: {
                String it = (String) data;
                it.getClass();
                // The flag is reset before input is checked, so it ends FALSE even when the key is
                // blank.
                mutableState.setValue(Boolean.FALSE);
                // Surrounding whitespace is dropped, so "  abc " is sent as "abc" and an all-space
                // entry sends nothing.
                String name = StringUtils.trim(it).toString();
                if (name.length() != 0) {
                    ChatLog.add("Using a privilege key", true);
                    ClientConnection c2 = ClientController.connection;
                    if (c2 != null) {
                        // Skipped without error when there is no active connection, although the
                        // log line above has already been added.
                        c2.sendCommandAsync(CommandCodec.build("privilegekeyuse", new Parameter("token", name), new Parameter("return_code", "token")));
                    }
                }
                return unit;
            }
            case 25: {
                boolean enabled = ((Boolean) data).booleanValue();
                mutableState.setValue(Boolean.FALSE);
                MainActivity c3 = MainActivity.instance;
                if (c3 != null) {
                    ObservableState stateHolder = ClientController.state;
                    // Settings are reapplied only when the screen capture flag actually changes,
                    // avoiding a redundant apply.
                    if (((CallState) stateHolder.getValue()).settings.screenCaptureEnabled != enabled) {
                        ClientController.applySettings(VoiceSettings.copy(((CallState) stateHolder.getValue()).settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, enabled, false, false, 0.0f, false, null, false, false, false, -33554433, 3));
                    }
                    Object systemService = c3.getSystemService(MediaProjectionManager.class);
                    // Launched whenever the activity exists, whether the flag was turned on or
                    // off.
                    c3.settingsLauncher.launch(((MediaProjectionManager) systemService).createScreenCaptureIntent());
                }
                return unit;
            }
            case 26: {
                String it = (String) data;
                it.getClass();
                mutableState.setValue(it);
                return unit;
            }
            case 27: {
                OptionValue it = (OptionValue) data;
                it.getClass();
                mutableState.setValue(it);
                return unit;
            }
            case 28: {
                boolean it = ((Boolean) data).booleanValue();
                mutableState.setValue(Boolean.valueOf(it));
                return unit;
            }
            // Every kind from 29 up lands here.
            default: {
                ChannelInfo channelInfo = (ChannelInfo) data;
                channelInfo.getClass();
                // The controller receives the channel before the dialog state is built.
                CallController.instance.handle(channelInfo);
                // Permanent outranks semi-permanent: permanent=false with semiPermanent=true gives
                // SEMI_PERMANENT, and both false gives TEMPORARY.
                PersistenceMode securityLevel = channelInfo.permanent ? SecurityLevel.PERMANENT : channelInfo.semiPermanent ? SecurityLevel.SEMI_PERMANENT : SecurityLevel.TEMPORARY;
                mutableState.setValue(new ChannelDialogState(channelInfo.id, new ChannelDetails(channelInfo.name, channelInfo.hasPassword, securityLevel, channelInfo.topic, channelInfo.description, channelInfo.codec, channelInfo.codecQuality, channelInfo.maxClients, channelInfo.parentId, channelInfo.order, 16), null));
                return unit;
            }
        }
    }
}
