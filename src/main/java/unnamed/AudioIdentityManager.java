/*
 * Backs a settings and identity screen. It reports the playback and capture devices in use during
 * a connected call, and it lists and creates stored client identities. It applies voice settings,
 * opening the overlay-permission screen when overlay push-to-talk is newly turned on. It also
 * summarises the active sound pack, checks for stored chat history and starts a background load.
 * Device reporting reads shared state in ClientController: the call state, audio pipeline, voice
 * recorder and record permission. Identity methods build an IdentityStore from the held context
 * and read favorites from ConnectionScreen.serverList to count how many favorites use each
 * identity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import io.github.syratia.pocketts.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class AudioIdentityManager implements BackgroundLoader {

    /**
     * Used for identity storage, string resources and the overlay check; whether it is the
     * application context depends on the constructor's kind.
     */
    public final Context context;

    // Kind 1 keeps the application context, any other kind keeps the given context
    public AudioIdentityManager(Context context, byte kind) {
        switch (kind) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                // getClass() is called only to fail fast with a NullPointerException when the
                // context is null.
                context.getClass();
                this.context = context;
                return;
        }
    }

    // Voice

    public static AudioDeviceState currentAudioDevice() {
        // Returns null unless an app context exists, the call is CONNECTED and an audio pipeline
        // exists. Otherwise it reports the call-audio flag, the resolved playback and capture
        // devices, and whether record permission is missing.
        Context ctx;
        ctx = ClientController.appContext;
        if (ctx == null || ((CallState) ClientController.state.getValue()).status != CallStatus.CONNECTED) {
            return null;
        }
        AudioPipeline pipeline = ClientController.audioPipeline;
        if (pipeline == null) return null;

        VoiceSettings settings = ((CallState) ClientController.state.getValue()).settings;

        // The context is reread from the shared field, and a null at this point goes to
        // Checks.fail; the throw null after it only ends the branch if fail returns.
        ctx = ClientController.appContext;
        if (ctx == null) {
            Checks.fail("app");
            throw null;
        }
        Object result = ctx.getSystemService(AudioManager.class);
        AudioManager audioManager = (AudioManager) result;

        // Playback is resolved in this order: the pipeline's active device first. In call-audio
        // mode it is then the communication device on Android S and later, or none on older
        // releases. Otherwise it is the pipeline's fallback device, then on TIRAMISU and later the
        // output the system routes media speech to, and otherwise none.
        AudioDeviceInfo resolvedPlayback;
        if (pipeline.activeDevice != null) {
            resolvedPlayback = pipeline.activeDevice;
        } else if (settings.usesCallAudio() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resolvedPlayback = audioManager.getCommunicationDevice();
        } else if (settings.usesCallAudio()) {
            resolvedPlayback = null;
        } else if (pipeline.fallbackDevice != null) {
            resolvedPlayback = pipeline.fallbackDevice;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Media-usage speech attributes are used, so the first device the system would route
            // such audio to becomes the preferred one.
            AudioAttributes builtAttrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

            List<AudioDeviceInfo> devices = audioManager.getAudioDevicesForAttributes(builtAttrs);
            Objects.requireNonNull(devices);
            AudioDeviceInfo preferred = (AudioDeviceInfo) CollectionHelpers.firstOrNull(devices);
            if (preferred == null) {
                resolvedPlayback = null;
            } else {
                // The preferred device is matched back to an output by type only, so with two
                // outputs of that type the one earlier in getDevices order wins.
                AudioDeviceInfo[] outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                Objects.requireNonNull(outputs);
                resolvedPlayback = null;
                for (int index = 0; index < outputs.length; index++) {
                    AudioDeviceInfo candidate = outputs[index];
                    if (candidate.getType() == preferred.getType()) {
                        resolvedPlayback = candidate;
                        break;
                    }
                }
            }
        } else {
            resolvedPlayback = null;
        }

        MicrophoneRecorder recorder = ClientController.voiceRecorder;
        // A session id of 0, meaning no recorder, skips the capture lookup entirely.
        int sessionId = 0;
        if (recorder != null) {
            sessionId = recorder.audioSessionId;
        }

        AudioDeviceInfo resolvedCapture;
        if (sessionId != 0) {
            // Looks for the active recording whose client session id equals the recorder's; if
            // none matches, capture stays null.
            List<AudioRecordingConfiguration> activeRecordings = audioManager.getActiveRecordingConfigurations();
            Objects.requireNonNull(activeRecordings);
            AudioRecordingConfiguration selectedRecording = null;
            Iterator iterator = activeRecordings.iterator();
            while (iterator.hasNext()) {
                AudioRecordingConfiguration candidate = (AudioRecordingConfiguration) iterator.next();
                if (candidate.getClientAudioSessionId() == sessionId) {
                    selectedRecording = candidate;
                    break;
                }
            }
            resolvedCapture = selectedRecording != null ? selectedRecording.getAudioDevice() : null;
        } else {
            resolvedCapture = null;
        }

        AudioDevice playbackDevice;
        if (resolvedPlayback != null) {
            // The name defaults to "" when the device reports no product name, so AudioDevice
            // always gets a non-null name.
            String playbackName = "";
            CharSequence playbackLabel = resolvedPlayback.getProductName();
            if (playbackLabel != null) {
                String playbackText = playbackLabel.toString();
                if (playbackText != null) {
                    playbackName = playbackText;
                }
            }
            playbackDevice = new AudioDevice(resolvedPlayback.getType(), playbackName);
        } else {
            playbackDevice = null;
        }

        AudioDevice captureDevice;
        if (resolvedCapture != null) {
            String captureName = "";
            CharSequence captureLabel = resolvedCapture.getProductName();
            if (captureLabel != null) {
                String captureText = captureLabel.toString();
                if (captureText != null) {
                    captureName = captureText;
                }
            }
            captureDevice = new AudioDevice(resolvedCapture.getType(), captureName);
        } else {
            captureDevice = null;
        }

        boolean recordBlocked = !ClientController.hasRecordPermission();

        return new AudioDeviceState(settings.usesCallAudio(), playbackDevice, captureDevice, recordBlocked);
    }

    // Identity

    public final ArrayList listIdentities() {
        // Builds one IdentityRow per stored identity, carrying its default flag, key security
        // level, key-read error text and the number of favorites that use it.
        IdentityStore identities = new IdentityStore(
            this.context);
    
        String defaultIdentityId = identities.getDefaultIdentity();

        List identitiesList = identities.getIdentities();

        // Each favorite maps to the identity it names if that id exists, otherwise to the default
        // id. For example, with identities main and a1, default main, and favorites bound to a1,
        // zz and a1, validIds becomes [a1, main, a1]. That gives a1 a count of 2 and main a count
        // of 1.
        Iterable favorites = (Iterable) ConnectionScreen.serverList.getValue();
        ArrayList validIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));

        Iterator favoriteIterator = favorites.iterator();
        while (favoriteIterator.hasNext()) {
            Favorite favorite = (Favorite) favoriteIterator.next();

            IdentityEntry matchingIdentity = null;

            Iterator matchingIdentityIterator = identitiesList.iterator();

            while (matchingIdentityIterator.hasNext()) {
                Object next = matchingIdentityIterator.next();
                IdentityEntry entry = (IdentityEntry) next;
                String boundIdentity = favorite.identity;
                String entryId = entry.id;

                if (entryId.equals(boundIdentity)) {
                    matchingIdentity = (IdentityEntry) next;
                    break;
                }
            }

            String resolvedId;
            if (matchingIdentity != null) {
                resolvedId = matchingIdentity.id;
            } else {
                resolvedId = defaultIdentityId;
            }

            validIds.add(resolvedId);
        }

        List identitiesList2 = identitiesList;
        ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(identitiesList2, 10));

        Iterator rowIterator = identitiesList2.iterator();
        while (rowIterator.hasNext()) {
            IdentityEntry entry = (IdentityEntry) rowIterator.next();
            String entryId = entry.id;
            String entryName = entry.displayName;
            String entryDescription = entry.description;

            boolean isDefault = entryId.equals(defaultIdentityId);

            Integer securityLevel = null;

            // The security level comes from resolving the key alias and loading the key; an
            // IdentityException leaves it null, so the row shows no level rather than failing the
            // whole list.
            try {
                if (false) {
                    throw (IdentityException) null;
                }
                IdentityStore identityStore = new IdentityStore(
                    this.context);

                String identityKeyAlias = identityStore.resolveIdentityKey(entryId);
                ClientIdentity identity = identityStore.loadOrCreateKey(identityKeyAlias);
                securityLevel = Integer.valueOf(identity.securityLevel());
            } catch (IdentityException e) {
                securityLevel = null;
            }

            String legacyKeyError;

            // The stored key is read only to test that it can be decrypted, and the value is
            // discarded. A CryptoException turns into the localized unreadable-key message for
            // that row.
            try {
                if (false) {
                    throw (CryptoException) null;
                }
                SharedPreferences targetStore = identities.keyStore;
                // The main identity uses the unsuffixed names and also passes the settings store;
                // other ids use names suffixed with the id. This scheme must stay in step with
                // createIdentity.
                String legacyKey = entryId.equals("main") ? "identity" : "identity." + entryId;
                String preferenceKey = entryId.equals("main") ? "settings/identity" : "settings/identity/" + entryId;

                AppHelpers.migrateAndReadString(
                    targetStore,
                    legacyKey,
                    preferenceKey,
                    entryId.equals("main") ? identities.settings : null
                );

                legacyKeyError = null;
            } catch (CryptoException e) {
                legacyKeyError = identities.context.getString(R.string.identity_key_unreadable);
            }

            // Counts how many entries in validIds equal this id; the negative check only guards
            // against the count wrapping.
            int usageCount = 0;
            if (!validIds.isEmpty()) {
                Iterator usageIterator = validIds.iterator();

                while (usageIterator.hasNext()) {
                    String favoriteIdentity = (String) usageIterator.next();

                    if (Checks.areEqual(favoriteIdentity, entryId)) {
                        usageCount += 1;
                        if (usageCount < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
            }

            rows.add(new IdentityRow(
                entryId,
                entryName,
                entryDescription,
                isDefault,
                securityLevel,
                legacyKeyError,
                usageCount
            ));
        }

        return rows;
    }

    /**
     * Returns null on success, or the localized invalid-key message when a supplied private key
     * cannot be parsed. A null privateKey makes a fresh key through generateIdentity(8). The
     * encoded key is written to the key store, then the entry list is saved with the new entry
     * appended, then a history line is logged.
     */
    public final String createIdentity(String displayName, String description, String privateKey) {
        // These getClass() calls reject a null name or description with a NullPointerException
        // before anything is stored.
        displayName.getClass();
        description.getClass();

        IdentityStore identityStore = new IdentityStore(this.context);

        // Parsing or generating key

        boolean hasPrivateKey = privateKey != null;
        Object parseFailureKey = null;

        ClientIdentity key;
        if (hasPrivateKey) {
            try {
                key = AppHelpers.parseIdentity(privateKey);
            } catch (Exception e) {
                // parseFailureKey is never reassigned from null, so any parse failure returns the
                // invalid-key message and nothing is written.
                return parseFailureKey == null ? this.context.getString(R.string.invalid_private_key) : null;
            }
        } else {
            key = AppHelpers.generateIdentity(8);
        }

        // Saving

        String id = UUID.randomUUID().toString();

        id.getClass();
        // The new id is the random UUID string passed through TextHelpers.truncate with 8.
        String uniqueId = TextHelpers.truncate(8, id);

        // Store the encoded key to the preferences

        SharedPreferences targetStore = identityStore.keyStore;

        // The same naming scheme as listIdentities decides which preference keys hold this
        // identity's key.
        String legacyKey = uniqueId.equals("main") ? "identity" : "identity." + uniqueId;
        String preferenceKey = uniqueId.equals("main") ? "settings/identity" : "settings/identity/" + uniqueId;
        String encodedKey = key.encode();

        SharedPreferences.Editor editor = targetStore.edit();

        Objects.requireNonNull(editor);

        // apply() writes to disk asynchronously, while the edit is visible in memory at once.
        AppHelpers.putEncryptedString(editor, legacyKey, preferenceKey, encodedKey).apply();

        // The saved list is the existing entries plus one new entry whose name and description are
        // trimmed.
        Collection identities = identityStore.getIdentities();

        // Store an entry to identity store
        List identitiesList = CollectionHelpers.plus(
            identities,
            new IdentityEntry(
                uniqueId,
                TextHelpers.trimText(displayName).toString(),
                TextHelpers.trimText(description).toString()));
    
        identityStore.saveIdentities(identitiesList);

        // Create history entry

        String method = hasPrivateKey ? "Imported" : "Made";
        int level = key.securityLevel();
        // For example, a generated key of level 3 logs "Made a new identity (security level 3)".
        ChatLog.log(method + " a new identity (security level " + level + ")", true);

        // No error message on success
        return uniqueId == null ? this.context.getString(R.string.invalid_private_key) : null;
    }

    // Audio

    public final void applySettings(VoiceSettings settings) {

        // Rejects null settings with a NullPointerException before anything is applied.
        settings.getClass();

        // Ask for the overlay permission when overlay push-to-talk gets turned on

        if (settings.overlayPtt
            && !((CallState) ClientController.stateAlias.getValue()).settings.overlayPtt) {

            // The overlay prompt runs only when overlayPtt changes from false in the current call
            // state to true and overlay drawing is not yet allowed. It opens this package's
            // overlay-permission screen through MainActivity.instance; with no activity, nothing
            // is shown.
            Context context = this.context;
            context.getClass();

            if (!Settings.canDrawOverlays(context)) {
                Context activity = MainActivity.instance;
                if (activity != null) {
                    String uri = "package:" + context.getPackageName();

                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse(uri));
                    activity.startActivity(intent);
                }            
            }
        }

        // Apply settings

        ClientController.applySettings(settings);
    }

    // Sound

    public static SoundSnapshot currentIdentity() {
        // Returns null with no active pack. Otherwise it gives the pack name, the number of
        // sounds, the total count of ConnectionEvent entries and the set of sound keys.
        SoundLock pack = SoundPackManager.activePack;
        if (pack != null) {
            return new SoundSnapshot(
                (String) pack.name,
                ((Map) pack.sounds).size(),
                ConnectionEvent.entries.size(),
                ((Map) pack.sounds).keySet()
            );
        }
        return null;
    }

    /** Same as createIdentity: the content is the private key read from an identity file. */
    @Override
    public final String importIdentity(String displayName, String description, String privateKey) {
        return createIdentity(displayName, description, privateKey);
    }

    /** Whether there is stored chat history that can be cleared. */
    @Override
    public final Boolean loadSetting() {
        // A null listing is treated the same as an empty directory, giving false.
        String[] files = ((EventLog) ClientController.storage.getValue()).directory.list();
        return files != null && files.length > 0;
    }

    // Loads on one background thread that ends after 15 idle seconds
    @Override
    public final void load(LoadCallback callback) {
        // Each call builds a new executor. With a core size of 0 and an unbounded deque, the first
        // task still starts one worker thread, and allowCoreThreadTimeOut lets that thread end
        // when idle. The executor itself is handed to the runnable along with this loader and the
        // callback.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, (java.util.concurrent.ThreadFactory) threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new DispatchRunnable(this, callback, executor, (byte) 3));
    }
}
