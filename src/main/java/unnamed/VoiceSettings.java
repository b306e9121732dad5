/*
 * Immutable bundle of voice, audio, push-to-talk, relay and UI preferences. The constructor stores
 * thirty-four values and mirrors several of them into alias fields; copy builds a changed instance
 * by choosing, per field, between the source and an argument; save writes everything to the
 * private "voice" SharedPreferences except the relay password, which goes to a separate secrets
 * store. usesCallAudio derives the call-audio decision that summary and needsMigration rely on,
 * and equals, hashCode and toString cover the thirty-four constructor values only.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.Set;

public final class VoiceSettings {
    /**
     * Saved by its enum name() and hashed directly, so it must not be null.
     */
    public final ActivationMode activation;
    public final float vadThreshold;
    public final int vadTailMs;
    /**
     * Shown by summary as whole decibels and mirrored into outputGainDb.
     */
    public final int voiceVolumeDb;
    /**
     * Treated as a fraction of full scale: summary multiplies by 100 and truncates, so 0.5 reads
     * as 50 % and 0.999 as 99 %.
     */
    public final float micVolume;
    public final boolean noiseSuppression;
    public final boolean aiNoiseRemoval;
    public final boolean echoCancellation;
    /**
     * This flag alone, or echoCancellation without the value 11 in speakerRefusedAt, makes
     * usesCallAudio true.
     */
    public final boolean earpiece;
    public final boolean useHeadset;
    /** 11 means the loudspeaker request was refused; see {@link #usesCallAudio()}. */
    public final int speakerRefusedAt;
    public final boolean autoGainControl;
    public final boolean floatingPtt;
    public final boolean volumeKeysPtt;
    public final boolean headsetPtt;
    public final boolean muteOnCalls;
    public final boolean joinSpacers;
    public final boolean keepScreenOn;
    public final boolean checkUpdates;
    /**
     * summary reports a relay as configured when this is non-empty, so it must not be null there;
     * save trims it before storing.
     */
    public final String turnUrl;
    public final String turnUser;
    public final String turnPassword; // saved through SecurePrefs, never in the plain "voice" prefs
    public final boolean relayOnly;
    public final boolean cameraRotateLock;
    public final boolean cameraSound;
    public final boolean screenSound;
    public final boolean overlayPtt;
    /**
     * Mirrored into soundsEnabled; like every primary field except turnPassword, it is saved under
     * a key spelled exactly as the field.
     */
    public final boolean uiSounds;
    public final float uiSoundVolume;
    public final boolean soundPack;
    /**
     * Raw set stored with putStringSet under "mutedSounds"; the same instance is shared by the
     * disabledSounds and names aliases and by any copy that keeps it.
     */
    public final Set mutedSounds;
    public final boolean adminTools;
    public final boolean controlsAtBottom;
    public final boolean debugLog;

    // The names other callers read the same settings by.
    public final ActivationMode activationMode;
    /**
     * Alias fields are final and filled only from constructor arguments, so they always agree with
     * the primary fields, and copy recomputes them by going through the constructor; for example
     * speakerphone holds useHeadset, enabled holds joinSpacers and handlePhoneCalls holds
     * muteOnCalls.
     */
    public final boolean preferEarpiece, speakerphone, soundsEnabled, customSoundPack, pttButtonEnabled, forceRelay,
            cameraEnabled, screenCaptureEnabled, handlePhoneCalls, enabled, customized;
    /**
     * echoMode copies speakerRefusedAt as it is, while customized is true only when that value is
     * 11; inputSource carries vadTailMs and outputGainDb carries voiceVolumeDb.
     */
    public final int echoMode, outputGainDb, inputSource;
    public final float inputThreshold, soundVolume;
    /**
     * Both names point at the single mutedSounds set.
     */
    public final Set disabledSounds, names;

    public VoiceSettings(ActivationMode activation, float vadThreshold, int vadTailMs, int voiceVolumeDb,
            float micVolume, boolean noiseSuppression, boolean aiNoiseRemoval, boolean echoCancellation,
            boolean earpiece, boolean useHeadset, int speakerRefusedAt, boolean autoGainControl, boolean floatingPtt,
            boolean volumeKeysPtt, boolean headsetPtt, boolean muteOnCalls, boolean joinSpacers, boolean keepScreenOn,
            boolean checkUpdates, String turnUrl, String turnUser, String turnPassword, boolean relayOnly,
            boolean cameraRotateLock, boolean cameraSound, boolean screenSound, boolean overlayPtt, boolean uiSounds,
            float uiSoundVolume, boolean soundPack, Set mutedSounds, boolean adminTools, boolean controlsAtBottom,
            boolean debugLog) {
        this.activation = activation;
        this.vadThreshold = vadThreshold;
        this.vadTailMs = vadTailMs;
        this.voiceVolumeDb = voiceVolumeDb;
        this.micVolume = micVolume;
        this.noiseSuppression = noiseSuppression;
        this.aiNoiseRemoval = aiNoiseRemoval;
        this.echoCancellation = echoCancellation;
        this.earpiece = earpiece;
        this.useHeadset = useHeadset;
        this.speakerRefusedAt = speakerRefusedAt;
        this.autoGainControl = autoGainControl;
        this.floatingPtt = floatingPtt;
        this.volumeKeysPtt = volumeKeysPtt;
        this.headsetPtt = headsetPtt;
        this.muteOnCalls = muteOnCalls;
        this.joinSpacers = joinSpacers;
        this.keepScreenOn = keepScreenOn;
        this.checkUpdates = checkUpdates;
        this.turnUrl = turnUrl;
        this.turnUser = turnUser;
        this.turnPassword = turnPassword;
        this.relayOnly = relayOnly;
        this.cameraRotateLock = cameraRotateLock;
        this.cameraSound = cameraSound;
        this.screenSound = screenSound;
        this.overlayPtt = overlayPtt;
        this.uiSounds = uiSounds;
        this.uiSoundVolume = uiSoundVolume;
        this.soundPack = soundPack;
        this.mutedSounds = mutedSounds;
        this.adminTools = adminTools;
        this.controlsAtBottom = controlsAtBottom;
        this.debugLog = debugLog;
        // Aliases are assigned from the parameters themselves, after every primary field has been
        // set.
        this.activationMode = activation;
        this.preferEarpiece = earpiece;
        this.speakerphone = useHeadset;
        this.echoMode = speakerRefusedAt;
        // Only the exact value 11 sets customized; 0, 10 or 12 leave it false.
        this.customized = speakerRefusedAt == 11;
        this.outputGainDb = voiceVolumeDb;
        this.inputSource = vadTailMs;
        this.inputThreshold = vadThreshold;
        this.soundsEnabled = uiSounds;
        this.soundVolume = uiSoundVolume;
        this.disabledSounds = this.names = mutedSounds;
        this.customSoundPack = soundPack;
        this.pttButtonEnabled = floatingPtt;
        this.forceRelay = relayOnly;
        this.cameraEnabled = cameraSound;
        this.screenCaptureEnabled = screenSound;
        this.handlePhoneCalls = muteOnCalls;
        this.enabled = joinSpacers;
    }

    /**
     * Copies the settings. A set bit n of mask keeps the source's value of the n-th field instead of the
     * given one; bits 0 and 1 of mask2 do the same for controlsAtBottom and debugLog.
     */
    public static VoiceSettings copy(VoiceSettings settings, ActivationMode activation, float vadThreshold,
            int vadTailMs, int voiceVolumeDb, float micVolume, boolean noiseSuppression, boolean aiNoiseRemoval,
            boolean echoCancellation, boolean earpiece, boolean useHeadset, int speakerRefusedAt,
            boolean autoGainControl, boolean floatingPtt, boolean volumeKeysPtt, boolean headsetPtt,
            boolean muteOnCalls, boolean joinSpacers, boolean keepScreenOn, boolean checkUpdates, String turnUrl,
            String turnUser, String turnPassword, boolean relayOnly, boolean cameraRotateLock, boolean cameraSound,
            boolean screenSound, boolean overlayPtt, boolean uiSounds, float uiSoundVolume, boolean soundPack,
            Set mutedSounds, boolean adminTools, boolean controlsAtBottom, boolean debugLog, int mask, int mask2) {
        // Each line keeps the source value when its bit is set, else the argument; only the chosen
        // branch is evaluated, so with mask and mask2 both 0 settings is never read. Example: mask
        // 0x81 keeps activation (bit 0) and echoCancellation (bit 7) and takes every other value
        // from the arguments.
        activation = (mask & 1) != 0 ? settings.activation : activation;
        vadThreshold = (mask & 2) != 0 ? settings.vadThreshold : vadThreshold;
        vadTailMs = (mask & 4) != 0 ? settings.vadTailMs : vadTailMs;
        voiceVolumeDb = (mask & 8) != 0 ? settings.voiceVolumeDb : voiceVolumeDb;
        micVolume = (mask & 0x10) != 0 ? settings.micVolume : micVolume;
        noiseSuppression = (mask & 0x20) != 0 ? settings.noiseSuppression : noiseSuppression;
        aiNoiseRemoval = (mask & 0x40) != 0 ? settings.aiNoiseRemoval : aiNoiseRemoval;
        echoCancellation = (mask & 0x80) != 0 ? settings.echoCancellation : echoCancellation;
        earpiece = (mask & 0x100) != 0 ? settings.earpiece : earpiece;
        useHeadset = (mask & 0x200) != 0 ? settings.useHeadset : useHeadset;
        speakerRefusedAt = (mask & 0x400) != 0 ? settings.speakerRefusedAt : speakerRefusedAt;
        autoGainControl = (mask & 0x800) != 0 ? settings.autoGainControl : autoGainControl;
        floatingPtt = (mask & 0x1000) != 0 ? settings.floatingPtt : floatingPtt;
        volumeKeysPtt = (mask & 0x2000) != 0 ? settings.volumeKeysPtt : volumeKeysPtt;
        headsetPtt = (mask & 0x4000) != 0 ? settings.headsetPtt : headsetPtt;
        muteOnCalls = (mask & 0x8000) != 0 ? settings.muteOnCalls : muteOnCalls;
        joinSpacers = (mask & 0x10000) != 0 ? settings.joinSpacers : joinSpacers;
        keepScreenOn = (mask & 0x20000) != 0 ? settings.keepScreenOn : keepScreenOn;
        checkUpdates = (mask & 0x40000) != 0 ? settings.checkUpdates : checkUpdates;
        turnUrl = (mask & 0x80000) != 0 ? settings.turnUrl : turnUrl;
        turnUser = (mask & 0x100000) != 0 ? settings.turnUser : turnUser;
        turnPassword = (mask & 0x200000) != 0 ? settings.turnPassword : turnPassword;
        relayOnly = (mask & 0x400000) != 0 ? settings.relayOnly : relayOnly;
        cameraRotateLock = (mask & 0x800000) != 0 ? settings.cameraRotateLock : cameraRotateLock;
        cameraSound = (mask & 0x1000000) != 0 ? settings.cameraSound : cameraSound;
        screenSound = (mask & 0x2000000) != 0 ? settings.screenSound : screenSound;
        overlayPtt = (mask & 0x4000000) != 0 ? settings.overlayPtt : overlayPtt;
        uiSounds = (mask & 0x8000000) != 0 ? settings.uiSounds : uiSounds;
        uiSoundVolume = (mask & 0x10000000) != 0 ? settings.uiSoundVolume : uiSoundVolume;
        soundPack = (mask & 0x20000000) != 0 ? settings.soundPack : soundPack;
        mutedSounds = (mask & 0x40000000) != 0 ? settings.mutedSounds : mutedSounds;
        // Bit 31 is the int sign bit, so mask -1 keeps all thirty-two fields covered by mask; with
        // mask2 set to 3 as well, the result equals settings under equals.
        adminTools = (mask & 0x80000000) != 0 ? settings.adminTools : adminTools;
        controlsAtBottom = (mask2 & 1) != 0 ? settings.controlsAtBottom : controlsAtBottom;
        debugLog = (mask2 & 2) != 0 ? settings.debugLog : debugLog;
        // The result is built through the constructor, so alias fields such as customized are
        // recomputed from the chosen values.
        return new VoiceSettings(activation, vadThreshold, vadTailMs, voiceVolumeDb, micVolume, noiseSuppression,
                aiNoiseRemoval, echoCancellation, earpiece, useHeadset, speakerRefusedAt, autoGainControl,
                floatingPtt, volumeKeysPtt, headsetPtt, muteOnCalls, joinSpacers, keepScreenOn, checkUpdates, turnUrl,
                turnUser, turnPassword, relayOnly, cameraRotateLock, cameraSound, screenSound, overlayPtt, uiSounds,
                uiSoundVolume, soundPack, mutedSounds, adminTools, controlsAtBottom, debugLog);
    }

    /** Same as copy. */
    public static VoiceSettings copy$default(VoiceSettings settings, ActivationMode activation, float vadThreshold,
            int vadTailMs, int voiceVolumeDb, float micVolume, boolean noiseSuppression, boolean aiNoiseRemoval,
            boolean echoCancellation, boolean earpiece, boolean useHeadset, int speakerRefusedAt,
            boolean autoGainControl, boolean floatingPtt, boolean volumeKeysPtt, boolean headsetPtt,
            boolean muteOnCalls, boolean joinSpacers, boolean keepScreenOn, boolean checkUpdates, String turnUrl,
            String turnUser, String turnPassword, boolean relayOnly, boolean cameraRotateLock, boolean cameraSound,
            boolean screenSound, boolean overlayPtt, boolean uiSounds, float uiSoundVolume, boolean soundPack,
            Set mutedSounds, boolean adminTools, boolean controlsAtBottom, boolean debugLog, int mask, int mask2) {
        return copy(settings, activation, vadThreshold, vadTailMs, voiceVolumeDb, micVolume, noiseSuppression, aiNoiseRemoval,
                echoCancellation, earpiece, useHeadset, speakerRefusedAt, autoGainControl, floatingPtt, volumeKeysPtt,
                headsetPtt, muteOnCalls, joinSpacers, keepScreenOn, checkUpdates, turnUrl, turnUser, turnPassword, relayOnly,
                cameraRotateLock, cameraSound, screenSound, overlayPtt, uiSounds, uiSoundVolume, soundPack, mutedSounds,
                adminTools, controlsAtBottom, debugLog, mask, mask2);
    }

    public final String describe() {
        return summary();
    }

    public final boolean usesCallMode() {
        return usesCallAudio();
    }

    /** Call audio on a device that has not refused the loudspeaker yet. */
    public final boolean needsMigration() {
        // Expands to speakerRefusedAt != 11 && (earpiece || echoCancellation): earpiece true with
        // 11 stored gives call audio but no migration, while echoCancellation with 0 stored gives
        // both.
        return usesCallAudio() && speakerRefusedAt != 11;
    }

    public final void saveToPreferences(Context context) {
        // Same as save, so the secrets store is written too.
        save(context);
    }

    /** A short human-readable summary; leaves out the relay credentials. */
    public final String summary() {
        // Eighteen fixed slots joined with ", "; adding a line means growing the array, and any
        // slot left null would be printed as the word null by String.join.
        String[] parts = new String[18];
        parts[0] = "activation " + activation;
        parts[1] = "echo cancellation " + echoCancellation;
        // Uses the derived value, so with earpiece false this line depends on both
        // echoCancellation and speakerRefusedAt.
        parts[2] = "call audio " + usesCallAudio();
        parts[3] = "earpiece " + earpiece;
        parts[4] = "headphones " + useHeadset;
        // Prints true only for the stored value 11; 0 and every other number print false.
        parts[5] = "loudspeaker refused " + (speakerRefusedAt != 0 && speakerRefusedAt == 11);
        parts[6] = "noise removal " + noiseSuppression;
        parts[7] = "AI noise removal " + aiNoiseRemoval;
        parts[8] = "gain control " + autoGainControl;
        // The int cast truncates toward zero after scaling, so 0.999 shows as 99 % rather than 100
        // %.
        parts[9] = "microphone " + (int) (micVolume * 100.0F) + " %";
        parts[10] = "voice " + voiceVolumeDb + " dB";
        parts[11] = "floating push-to-talk " + floatingPtt;
        parts[12] = "volume keys " + volumeKeysPtt;
        parts[13] = "headset button " + headsetPtt;
        parts[14] = "mute on calls " + muteOnCalls;
        // Only whether a relay URL is present is shown; turnUser and turnPassword never appear,
        // and turnUrl must be non-null or length() throws.
        parts[15] = "relay " + (turnUrl.length() > 0);
        parts[16] = "relay only " + relayOnly;
        parts[17] = "buttons at the bottom " + controlsAtBottom;
        return String.join(", ", parts);
    }

    public final boolean usesCallAudio() {
        // earpiece forces call audio on its own; echoCancellation does so unless speakerRefusedAt
        // holds 11. Example: earpiece false, echoCancellation true, speakerRefusedAt 11 gives
        // false; the same with 0 gives true.
        return earpiece || (echoCancellation && speakerRefusedAt != 11);
    }

    public final void save(Context context) {
        // All non-secret fields go through one editor on the private "voice" file and are
        // published together by apply, which updates the in-memory preferences at once and writes
        // to disk in the background; turnUrl and turnUser are stored as trimmed by Texts.trim, and
        // remove("turnPassword") deletes any password key from this file in the same edit.
        context.getSharedPreferences("voice", Context.MODE_PRIVATE).edit().putString("activation", activation.name())
                .putFloat("vadThreshold", vadThreshold).putInt("vadTailMs", vadTailMs)
                .putInt("voiceVolumeDb", voiceVolumeDb).putFloat("micVolume", micVolume)
                .putBoolean("noiseSuppression", noiseSuppression).putBoolean("aiNoiseRemoval", aiNoiseRemoval)
                .putBoolean("echoCancellation", echoCancellation).putBoolean("earpiece", earpiece)
                .putBoolean("useHeadset", useHeadset).putInt("speakerRefusedAt", speakerRefusedAt)
                .putBoolean("autoGainControl", autoGainControl).putBoolean("floatingPtt", floatingPtt)
                .putBoolean("volumeKeysPtt", volumeKeysPtt).putBoolean("headsetPtt", headsetPtt)
                .putBoolean("muteOnCalls", muteOnCalls).putBoolean("joinSpacers", joinSpacers)
                .putBoolean("keepScreenOn", keepScreenOn).putBoolean("checkUpdates", checkUpdates)
                .putString("turnUrl", Texts.trim(turnUrl).toString())
                .putString("turnUser", Texts.trim(turnUser).toString()).remove("turnPassword")
                .putBoolean("relayOnly", relayOnly).putBoolean("cameraRotateLock", cameraRotateLock)
                .putBoolean("cameraSound", cameraSound).putBoolean("screenSound", screenSound)
                .putBoolean("overlayPtt", overlayPtt).putBoolean("uiSounds", uiSounds)
                .putFloat("uiSoundVolume", uiSoundVolume).putBoolean("soundPack", soundPack)
                .putStringSet("mutedSounds", mutedSounds).putBoolean("adminTools", adminTools)
                .putBoolean("controlsAtBottom", controlsAtBottom).putBoolean("debugLog", debugLog).apply();
        // The password is written afterwards through a second editor on the store from
        // AppHelpers.getSecretsPreferences, so the two files are updated by separate apply calls;
        // the key "turnPassword" and the label "voice/turnPassword" are both handed to
        // AppHelpers.putEncryptedString.
        SharedPreferences.Editor editor = AppHelpers.getSecretsPreferences(context).edit();
        AppHelpers.putEncryptedString(editor, "turnPassword", "voice/turnPassword", turnPassword).apply();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the thirty-four constructor values in declaration order and stops at the first
        // difference; alias fields are skipped because they are derived from those values.
        if (this == other) return true;
        if (!(other instanceof VoiceSettings)) return false;
        VoiceSettings o = (VoiceSettings) other;

        if (activation != o.activation) return false;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching the
        // Float.hashCode calls in hashCode.
        if (Float.compare(vadThreshold, o.vadThreshold) != 0) return false;
        if (vadTailMs != o.vadTailMs) return false;
        if (voiceVolumeDb != o.voiceVolumeDb) return false;
        if (Float.compare(micVolume, o.micVolume) != 0) return false;
        if (noiseSuppression != o.noiseSuppression) return false;
        if (aiNoiseRemoval != o.aiNoiseRemoval) return false;
        if (echoCancellation != o.echoCancellation) return false;
        if (earpiece != o.earpiece) return false;
        if (useHeadset != o.useHeadset) return false;
        if (speakerRefusedAt != o.speakerRefusedAt) return false;
        if (autoGainControl != o.autoGainControl) return false;
        if (floatingPtt != o.floatingPtt) return false;
        if (volumeKeysPtt != o.volumeKeysPtt) return false;
        if (headsetPtt != o.headsetPtt) return false;
        if (muteOnCalls != o.muteOnCalls) return false;
        if (joinSpacers != o.joinSpacers) return false;
        if (keepScreenOn != o.keepScreenOn) return false;
        if (checkUpdates != o.checkUpdates) return false;
        // Strings and the set compare through Objects.equals, so null on both sides counts as
        // equal.
        if (!Objects.equals(turnUrl, o.turnUrl)) return false;
        if (!Objects.equals(turnUser, o.turnUser)) return false;
        if (!Objects.equals(turnPassword, o.turnPassword)) return false;
        if (relayOnly != o.relayOnly) return false;
        if (cameraRotateLock != o.cameraRotateLock) return false;
        if (cameraSound != o.cameraSound) return false;
        if (screenSound != o.screenSound) return false;
        if (overlayPtt != o.overlayPtt) return false;
        if (uiSounds != o.uiSounds) return false;
        if (Float.compare(uiSoundVolume, o.uiSoundVolume) != 0) return false;
        if (soundPack != o.soundPack) return false;
        // Set equality follows the set's own equals, so two sets holding the same names in any
        // order match.
        if (!Objects.equals(mutedSounds, o.mutedSounds)) return false;
        if (adminTools != o.adminTools) return false;
        if (controlsAtBottom != o.controlsAtBottom) return false;
        return debugLog == o.debugLog;
    }

    @Override
    public final int hashCode() {
        // Mixes the same thirty-four values in the same order as equals with the multiply-by-31
        // step, so equal instances hash alike; activation, the three relay strings and mutedSounds
        // are dereferenced, so hashing needs them non-null.
        int result = activation.hashCode();
        result = 31 * result + Float.hashCode(vadThreshold);
        result = 31 * result + Integer.hashCode(vadTailMs);
        result = 31 * result + Integer.hashCode(voiceVolumeDb);
        result = 31 * result + Float.hashCode(micVolume);
        result = 31 * result + Boolean.hashCode(noiseSuppression);
        result = 31 * result + Boolean.hashCode(aiNoiseRemoval);
        result = 31 * result + Boolean.hashCode(echoCancellation);
        result = 31 * result + Boolean.hashCode(earpiece);
        result = 31 * result + Boolean.hashCode(useHeadset);
        result = 31 * result + Integer.hashCode(speakerRefusedAt);
        result = 31 * result + Boolean.hashCode(autoGainControl);
        result = 31 * result + Boolean.hashCode(floatingPtt);
        result = 31 * result + Boolean.hashCode(volumeKeysPtt);
        result = 31 * result + Boolean.hashCode(headsetPtt);
        result = 31 * result + Boolean.hashCode(muteOnCalls);
        result = 31 * result + Boolean.hashCode(joinSpacers);
        result = 31 * result + Boolean.hashCode(keepScreenOn);
        result = 31 * result + Boolean.hashCode(checkUpdates);
        result = 31 * result + turnUrl.hashCode();
        result = 31 * result + turnUser.hashCode();
        result = 31 * result + turnPassword.hashCode();
        result = 31 * result + Boolean.hashCode(relayOnly);
        result = 31 * result + Boolean.hashCode(cameraRotateLock);
        result = 31 * result + Boolean.hashCode(cameraSound);
        result = 31 * result + Boolean.hashCode(screenSound);
        result = 31 * result + Boolean.hashCode(overlayPtt);
        result = 31 * result + Boolean.hashCode(uiSounds);
        result = 31 * result + Float.hashCode(uiSoundVolume);
        result = 31 * result + Boolean.hashCode(soundPack);
        result = 31 * result + mutedSounds.hashCode();
        result = 31 * result + Boolean.hashCode(adminTools);
        result = 31 * result + Boolean.hashCode(controlsAtBottom);
        result = 31 * result + Boolean.hashCode(debugLog);
        return result;
    }

    @Override
    public final String toString() {
        // Lists all thirty-four constructor values by field name in declaration order; the alias
        // fields are not printed.
        return new StringBuilder("VoiceSettings(activation=").append(activation)
                .append(", vadThreshold=").append(vadThreshold)
                .append(", vadTailMs=").append(vadTailMs)
                .append(", voiceVolumeDb=").append(voiceVolumeDb)
                .append(", micVolume=").append(micVolume)
                .append(", noiseSuppression=").append(noiseSuppression)
                .append(", aiNoiseRemoval=").append(aiNoiseRemoval)
                .append(", echoCancellation=").append(echoCancellation)
                .append(", earpiece=").append(earpiece)
                .append(", useHeadset=").append(useHeadset)
                .append(", speakerRefusedAt=").append(speakerRefusedAt)
                .append(", autoGainControl=").append(autoGainControl)
                .append(", floatingPtt=").append(floatingPtt)
                .append(", volumeKeysPtt=").append(volumeKeysPtt)
                .append(", headsetPtt=").append(headsetPtt)
                .append(", muteOnCalls=").append(muteOnCalls)
                .append(", joinSpacers=").append(joinSpacers)
                .append(", keepScreenOn=").append(keepScreenOn)
                .append(", checkUpdates=").append(checkUpdates)
                .append(", turnUrl=").append(turnUrl)
                .append(", turnUser=").append(turnUser)
                .append(", turnPassword=").append(turnPassword)
                .append(", relayOnly=").append(relayOnly)
                .append(", cameraRotateLock=").append(cameraRotateLock)
                .append(", cameraSound=").append(cameraSound)
                .append(", screenSound=").append(screenSound)
                .append(", overlayPtt=").append(overlayPtt)
                .append(", uiSounds=").append(uiSounds)
                .append(", uiSoundVolume=").append(uiSoundVolume)
                .append(", soundPack=").append(soundPack)
                .append(", mutedSounds=").append(mutedSounds)
                .append(", adminTools=").append(adminTools)
                .append(", controlsAtBottom=").append(controlsAtBottom)
                .append(", debugLog=").append(debugLog)
                .append(")").toString();
    }
}
