package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import io.github.syratia.pocketts.R;

import java.util.List;
import java.util.function.BiFunction;

/**
 * The settings (opened by the settings buttons, AppRoot.showSettings): audio,
 * sounds, camera and screen sharing with the relay, chat,
 * identities (folded by the saved "identitiesOpen" flag) and the debug log.
 * Every change goes through SettingUpdater and the like to AudioIdentityManager.applySettings.
 */
final class SettingsScreen {
    private SettingsScreen() {
    }

    static void show(ak0 c) {
        Context context = AppViews.context(c);
        CallState state = (CallState) AppViews.collect(c, ClientController.state);
        VoiceSettings s = state.settings;
        AudioIdentityManager manager = (AudioIdentityManager) AppViews.remember(c, () -> new AudioIdentityManager(context, (byte) 1));
        ChangeListener apply = (ChangeListener) AppViews.remember(c, () -> new MethodReference(1, manager, AudioIdentityManager.class,
                "applySettings", "applySettings(Lunnamed/VoiceSettings;)V", 0, (byte) 0));
        Receiver receiver = value -> apply.invoke(value);
        da1 debugLogOff = AppViews.state(c, Boolean.FALSE);
        da1 clearing = AppViews.state(c, null);
        da1 canClear = AppViews.state(c, manager.loadSetting());
        da1 passwordsForgotten = AppViews.state(c, Boolean.FALSE);
        da1 packMessage = AppViews.state(c, null);
        da1 pack = AppViews.state(c, AudioIdentityManager.currentIdentity());
        LauncherDelegate packPicker = ComposeUtils.rememberLauncher(new ValueConverter((byte) 1),
                AppViews.listener(uri -> importPack(context, (Uri) uri, false, packMessage, pack)), c);
        LauncherDelegate folderPicker = ComposeUtils.rememberLauncher(new ValueConverter((byte) 2),
                AppViews.listener(uri -> importPack(context, (Uri) uri, true, packMessage, pack)), c);
        da1 showLog = AppViews.state(c, Boolean.FALSE);
        AppViews.backHandler(c, true, () -> {
            if ((Boolean) showLog.getValue()) showLog.setValue(Boolean.FALSE);
            else AppRoot.showSettings.setValue(Boolean.FALSE);
        });
        if ((Boolean) showLog.getValue()) {
            // Also from the call screen's whisper box: the app log, with the debug log's switch.
            c.startGroup(1);
            ConnectionPanels.logPage(c, showLog);
            c.endGroup();
            return;
        }
        c.startGroup(2);
        AppViews.scrollColumn(c, () -> {
            AppViews.row(c, null, () -> {
                AppViews.button(c, AppViews.string(c, R.string.back), true, null, () -> AppRoot.showSettings.setValue(Boolean.FALSE));
                AppViews.text(c, AppViews.string(c, R.string.settings), null, 20, true);
            });

            // Audio
            Fn.call3(new ComposableLambda((byte) 8), AppViews.scope(), c, 0);
            AppViews.text(c, AppViews.string(c, R.string.voice_mode), null, 14, true);
            for (ActivationMode mode : ActivationMode.values()) {
                c.startGroup(mode.ordinal());
                AppViews.clickableText(c, (s.activation == mode ? "\u25C9 " : "\u25CB ") + AppViews.string(c, modeLabel(mode)), null,
                        s.activation == mode, () -> apply.invoke(withActivation(s, mode)));
                c.endGroup();
            }
            boolean voice = s.activation == ActivationMode.VOICE;
            AppViews.slider(c, AppViews.string(c, R.string.vad_threshold), s.vadThreshold, 0f, 1f, voice, v -> update(17, apply, s, v));
            AppViews.slider(c, AppViews.string(c, R.string.vad_tail), s.vadTailMs / 1000f, 0f, 2f, voice, v -> update(13, apply, s, v));
            AppViews.slider(c, AppViews.string(c, R.string.mic_volume), s.micVolume, 0f, 3f, true, v -> update(1, apply, s, v));
            AppViews.slider(c, AppViews.string(c, R.string.output_gain), s.voiceVolumeDb, -20f, 20f, true, v -> update(0, apply, s, v));
            toggle(c, R.string.noise_suppression, s.noiseSuppression, 4, apply);
            toggle(c, R.string.ai_noise_removal, s.aiNoiseRemoval, 5, apply);
            toggle(c, R.string.auto_gain, s.autoGainControl, 6, apply);
            AppViews.text(c, AppViews.string(c, R.string.audio_mode), null, 14, true);
            int audioMode = s.earpiece ? 2 : s.echoCancellation ? 1 : 0;
            int[] modeNames = {R.string.audio_media, R.string.audio_call, R.string.earpiece};
            for (int i = 0; i < 3; i++) {
                int mode = i;
                c.startGroup(100 + i);
                AppViews.clickableText(c, (audioMode == i ? "\u25C9 " : "\u25CB ") + AppViews.string(c, modeNames[i]), null, audioMode == i,
                        () -> new SettingUpdater((byte) 21, apply, s).invoke(mode));
                c.endGroup();
            }
            toggle(c, R.string.use_headset, s.useHeadset, 10, apply);
            toggle(c, R.string.volume_keys_ptt, s.volumeKeysPtt, 8, apply);
            toggle(c, R.string.headset_ptt, s.headsetPtt, 22, apply);
            toggle(c, R.string.floating_ptt, s.floatingPtt, 7, apply);
            toggle(c, R.string.overlay_ptt, s.overlayPtt, 9, apply);
            toggle(c, R.string.mute_on_calls, s.muteOnCalls, 16, apply);
            toggle(c, R.string.keep_screen_on, s.keepScreenOn, 15, apply);
            toggle(c, R.string.controls_at_bottom, s.controlsAtBottom, 18, apply);
            if (state.status == ConnectionStatus.CONNECTED) {
                c.startGroup(201);
                // The current route (null shows "no audio information yet"), read again while the panel shows.
                da1 route = AppViews.state(c, AudioIdentityManager.currentAudioDevice());
                Effects.launchedEffect(new LaunchedBlock(null, route, null, (byte) 61), c, route);
                Fn.call3(new UiContentLambda(route, (byte) 6), AppViews.scope(), c, 0);
                c.endGroup();
            } else {
                c.startGroup(202);
                c.endGroup();
            }

            // Sounds
            toggle(c, R.string.ui_sounds, s.uiSounds, 2, apply);
            AppViews.slider(c, AppViews.string(c, R.string.ui_sound_volume), s.uiSoundVolume, 0f, 1f, s.uiSounds, v -> update(20, apply, s, v));
            SoundSnapshot active = (SoundSnapshot) pack.getValue();
            toggle(c, AppViews.string(c, R.string.sound_pack), s.soundPack, active == null ? null : AppViews.string(c, R.string.sound_pack_info,
                    active.name, active.soundCount, active.eventCount, android.text.TextUtils.join(", ", active.events)), true,
                    (now, b) -> new SettingUpdater((byte) 3, apply, now).invoke(b ? 1 : 0));
            AppViews.button(c, AppViews.string(c, R.string.import_sound_pack), true, null, () -> packPicker.dispatch(new String[]{"*/*"}));
            AppViews.button(c, AppViews.string(c, R.string.import_sound_pack_folder), true, null, () -> folderPicker.dispatch(null));
            AppViews.optionalText(c, (String) packMessage.getValue());
            for (ConnectionEvent event : ConnectionEvent.values()) {
                c.startGroup(300 + event.ordinal());
                toggle(c, event.name(), !s.mutedSounds.contains(event.name()), null, s.uiSounds,
                        (now, b) -> new SwitchLambda(apply, now, event, (byte) 28).invoke(b));
                c.endGroup();
            }

            // Chat
            Fn.call3(new ComposableLambda((byte) 7), AppViews.scope(), c, 0);
            toggle(c, R.string.join_spacers, s.joinSpacers, 12, apply);
            AppViews.button(c, AppViews.string(c, R.string.forget_passwords), !(Boolean) passwordsForgotten.getValue(), null,
                    () -> new PreferenceToggleAction(manager, passwordsForgotten, (byte) 0).invoke());
            AppViews.button(c, AppViews.string(c, R.string.clear_chat_history), Boolean.TRUE.equals(canClear.getValue()), null,
                    () -> new ChatClearProvider(manager, clearing, canClear, (byte) 0).invoke());

            // Camera and screen sharing, and the relay for them
            Fn.call3(new ComposableLambda((byte) 9), AppViews.scope(), c, 0);
            da1 draft = AppViews.state(c, null);
            if (draft.getValue() == null) {
                draft.setValue(new TurnServerDraft(s.turnUrl, s.turnUser, s.turnPassword));
            }
            Fn.call3(new ContentLambda((TurnServerDraft) draft.getValue(), AppViews.listener(d -> {
                draft.setValue(d);
                return apply.invoke(withRelay(s, (TurnServerDraft) d));
            }), Modifiers.Empty, s, apply), AppViews.scope(), c, 0);

            // Identities
            Fn.call3(new ComposableLambda((byte) 6), AppViews.scope(), c, 0);
            IdentitiesSection.show(c, manager);

            // Other
            toggle(c, R.string.check_updates, s.checkUpdates, 11, apply);
            toggle(c, R.string.admin_tools, s.adminTools, 19, apply);
            toggle(c, AppViews.string(c, R.string.debug_log), s.debugLog, null, true,
                    (now, b) -> new SwitchLambda(apply, now, debugLogOff, (byte) 26).invoke(b));
            AppViews.button(c, AppViews.string(c, R.string.show_log), true, null, () -> showLog.setValue(Boolean.TRUE));
            if ((Boolean) debugLogOff.getValue()) {
                c.startGroup(401);
                AppViews.dialog(c, () -> debugLogOff.setValue(Boolean.FALSE), () -> {
                    AppViews.text(c, AppViews.string(c, R.string.debug_log_off), null, 15, false);
                    AppViews.row(c, null, () -> {
                        AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, () -> debugLogOff.setValue(Boolean.FALSE));
                        AppViews.button(c, AppViews.string(c, R.string.ok), true, null,
                                () -> new DispatchTask(receiver, s, debugLogOff, (byte) 22).execute());
                    });
                });
                c.endGroup();
            } else {
                c.startGroup(402);
                c.endGroup();
            }
        });
        c.endGroup();
    }

    static int modeLabel(ActivationMode mode) {
        return mode == ActivationMode.VOICE ? R.string.mode_voice : mode == ActivationMode.PTT ? R.string.mode_ptt : R.string.mode_continuous;
    }

    /** The voice mode is chosen here (the updaters have no kind for it): a copy with only the activation replaced. */
    static VoiceSettings withActivation(VoiceSettings s, ActivationMode mode) {
        return VoiceSettings.copy(s, mode, 0f, 0, 0, 0f, false, false, false, false, false, 0, false, false, false, false, false, false, false,
                false, null, null, null, false, false, false, false, false, false, 0f, false, null, false, false, false, -2, 3);
    }

    /** The relay fields as typed (the relay form hands on each edit as a new draft). */
    static VoiceSettings withRelay(VoiceSettings s, TurnServerDraft d) {
        return VoiceSettings.copy(s, null, 0f, 0, 0, 0f, false, false, false, false, false, 0, false, false, false, false, false, false, false,
                false, d.url, d.user, d.secret, false, false, false, false, false, false, 0f, false, null, false, false, false, ~0x380000, 3);
    }

    static void toggle(ak0 c, int label, boolean checked, int kind, ChangeListener apply) {
        toggle(c, AppViews.string(c, label), checked, null, true, (now, b) -> new SettingUpdater((byte) kind, apply, now).invoke(b));
    }

    /**
     * A settings switch: VideoCallViewsKt.LabeledSwitch. Its row keeps its tap handler while the switch stays as it is,
     * so a change is made to the settings as they are when tapped.
     */
    static void toggle(ak0 c, String label, boolean checked, String caption, boolean enabled, BiFunction<VoiceSettings, Boolean, Object> change) {
        VideoCallViewsKt.LabeledSwitch(label, checked, caption, enabled,
                AppViews.listener(b -> change.apply(((CallState) ClientController.state.getValue()).settings, (Boolean) b)), (ComposerImpl) c, 0);
    }

    static void update(int kind, ChangeListener apply, VoiceSettings s, float value) {
        new SettingUpdater((byte) kind, apply, s).invoke(value);
    }

    /** A picked zip (or folder) goes to the sound pack importer off the main thread; the outcome and the active pack are shown. */
    static Object importPack(Context context, Uri uri, boolean folder, da1 message, da1 pack) {
        if (uri == null) {
            return UnitValue.INSTANCE;
        }
        Context app = context.getApplicationContext();
        ClientController.worker.execute(() -> {
            String text;
            try {
                SoundPackManager.importSoundPack(app, uri, folder);
                text = null;
            } catch (Exception e) {
                text = e.getMessage() != null ? e.getMessage() : app.getString(R.string.save_failed);
            }
            String shown = text;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                message.setValue(shown);
                pack.setValue(AudioIdentityManager.currentIdentity());
                if (shown == null) {
                    Toast.makeText(app, R.string.sound_pack_imported, Toast.LENGTH_SHORT).show();
                }
            });
        });
        return UnitValue.INSTANCE;
    }
}
