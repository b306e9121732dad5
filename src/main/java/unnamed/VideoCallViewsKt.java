/*
 * Builds the Compose screens of a WebRTC video session: views that render VideoTracks, a draggable
 * minimized preview, a fullscreen dialog, camera zoom and focus gestures, volume controls and a
 * capture settings sheet. CallOverlay is the viewer-side entry point and CallScreen the
 * camera-side one. Both hold their shared state in remembered slots and pass it down to
 * ParticipantTile, RenderTrackFrame, TrackRenderer, ControlBar, CallStatusLabel, IconButton and
 * ActionsRow. Every restartable function follows the same order: start a restart group, build a
 * per-parameter change mask, then either run or skip the body, and finally register a lambda that
 * re-invokes it with the same arguments. Vector icons are built once on first use and cached in
 * static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public abstract class VideoCallViewsKt {

    public static final int FLAG_NONE = 0;
    /**
     * Packed colours built once at class load and used as follows: overlayColor backs the smaller
     * preview-mode buttons in ActionsRow; primaryTextColor fills the chip background in
     * ChipButton; secondaryTextColor tints every text and icon in CallStatusLabel; accentColor
     * tints the CallScreen control surface and is passed to the settings sheet in ModeSelector.
     */
    public static final long overlayColor = ComposeUtils.colorOf(1493172224);
    public static final long primaryTextColor = ComposeUtils.colorOfLong(4279599165L);
    public static final long secondaryTextColor = ComposeUtils.colorOfLong(4283096704L);
    public static final long accentColor = ComposeUtils.colorOfLong(4280526169L);

    /**
     * Shows videoTrack inside a dialog. onClick is the dialog's dismiss action, and the body is a
     * PanelContent that receives the track, the label, the two listeners and a controls-visible
     * flag. The flag starts true and is kept across recompositions. An effect object built from
     * the current Activity and aspectRatio is registered for the lifetime of this call site.
     * CallOverlay passes its onToggleCamera and onToggleLight listeners in as onPanelReady and
     * onPanelDisposed.
     */
    public static final void VideoTrackPanel(StreamState stream, VideoTrack videoTrack, String label, EglBase egl, float aspectRatio,
            ChangeListener onPanelReady, ChangeListener onPanelDisposed, ContentSlot labelContent, Action onClick,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(485284137);
        int dirty;
        // Each parameter owns a three-bit slot in the mask, starting at bit 1. In the stream's
        // slot, 4 means "changed" and 2 means "unchanged". When the caller already filled the slot
        // it is trusted. Otherwise bit 3 of changed chooses between an identity comparison and an
        // equality comparison. CallOverlay always sets bit 3, so from there the stream is compared
        // by identity.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(stream) : composer.changedInstance(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(videoTrack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(egl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(aspectRatio) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPanelReady) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPanelDisposed) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(labelContent) ? 8388608 : 4194304;
        }
        // onClick is the ninth parameter, so its slot sits at bits 25-27: 67108864 (1<<26) records
        // "changed" and 33554432 (1<<25) records "unchanged".
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirty;
        boolean flag = true;
        // The mask 0x2492493 keeps bit 0, the force bit, plus the low "unchanged" bit of each of
        // the nine slots. The body may be skipped only when the result equals 0x2492492, meaning
        // no force and every parameter unchanged. Any slot holding 4 ("changed") or 0 (unknown)
        // fails that test, so the body runs.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            Activity activity = (Activity) composer.consume(LocalActivityHolder.localActivity);
            // The effect object is rebuilt when the Activity instance differs or when the
            // aspectRatio slot (bits 13-15) reads exactly 16384, the "changed" value. An aspect
            // ratio the caller marked as unchanged or static keeps the old object.
            boolean invalid = composer.changedInstance(activity) | ((dirtyAll & 0xe000) != 16384 ? false : flag);
            Object effect = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.Empty;
            // A slot that has never been written yields the Empty sentinel, so the first
            // composition always creates and stores the object. Every rememberedValue call
            // consumes the next slot in order. Inserting, removing or conditionally skipping one
            // of these calls would shift every later remembered value.
            if (invalid || effect == empty) {
                effect = new ActivityRef(activity, aspectRatio, (byte) 3);
                composer.updateRememberedValue(effect);
            }
            ChangeListener orientationEffect = (ChangeListener) effect;
            // The key is the Unit instance, which is identical on every composition, so key
            // comparison never reports a change for this effect.
            Effects.disposableEffect(UnitInstance.INSTANCE, orientationEffect, composer);
            // The controls-visible flag is created once per call site and starts true. It is
            // handed only to PanelContent, so nothing else in this function can flip it.
            Object controlsState = composer.rememberedValue();
            if (controlsState == empty) {
                controlsState = StateUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(controlsState);
            }
            MutableState controlsVisible = (MutableState) controlsState;
            // Shifting by 24 moves onClick's slot from bits 25-27 down to bits 1-3. That is the
            // slot of the dialog's first argument, which is onClick, so the dialog can reuse the
            // comparison already done here instead of repeating it.
            OverlayHelpers.dialog(onClick, new DialogOptions(231, false, false),
                    ComposeLayouts.composableLambda(2056683392, new PanelContent(controlsVisible, videoTrack, egl, labelContent, label, stream, onClick, onPanelReady, onPanelDisposed), composer),
                    composer, dirtyAll >> 24 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-invocation lambda captures the caller's original changed mask, not dirtyAll,
            // so a restarted run compares every parameter again from scratch.
            endRestartGroup.block = new ComposeInvoker(stream, videoTrack, label, egl, aspectRatio, onPanelReady, onPanelDisposed, labelContent, onClick, changed);
        }
    }

    /**
     * Draws a 40dp circular button with the shared button background, a 1dp border and the title
     * centred in bold 12sp text. description is never drawn. It only feeds the semantics block
     * attached to the clickable circle, and that block is rebuilt when description changes.
     */
    public static final void LabeledRow(String title, String description, Action onClick, ComposerImpl composer, int changed) {
        composer.startRestartGroup(942083604);
        // All three slots are computed on every call, whatever the caller put in changed. Because
        // of this, the slots passed in by the caller have no effect on the skip decision.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps the force bit and the "unchanged" bit of three slots, bits 1, 4 and 7. The
        // body is skipped only when the result equals 0x92 (146), meaning no force and all three
        // parameters unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(modifier, 40.0F);
            CornerShape circle = ShapeFactory.circle;
            Modifier clickableModifier = UiHelpers.clickable(OverlayHelpers.border(Backgrounds.background(ModifierOps.clip(sized, circle), AppColors.buttonBackground, Effects.rectangleShape), 1.0F, ComposeUtils.colorOf(452984831), circle), false, null, new SemanticRole(0),
                    onClick, 11);
            // The description slot occupies bits 4-6. A masked value of exactly 32 means the
            // description changed, so the remembered semantics block must be replaced.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == ComposerSentinels.Empty) {
                semanticsBlock = new LabelClickHandler(description, (byte) 17);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = Semantics.semantics(clickableModifier, false, (ChangeListener) semanticsBlock);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(LayoutConstants.center, false);
            // The composer's 64-bit compound key is folded into an int by Long.hashCode, which
            // XORs its two halves. The node stores that int as its key hash.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, semanticModifier);
            // This is the node protocol repeated throughout the file. First, open a node. Then
            // create a new layout node when inserting for the first time at this position, or
            // reuse the existing node otherwise. Next, apply the measure policy, the composition
            // locals, the key hash and the modifier in this order. Finally,
            // endReplaceableGroup(true) closes the node after its children.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
            ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
            long textColor = AppColors.textPrimary;
            FontWeightSpec bold = FontWeightSpec.bold;
            long fontSize = ComposeExtras.sp(12);
            // The mask dirty & 0xe forwards the title's slot unchanged to the text call, where the
            // title is also the first argument, so the text does not repeat the comparison.
            Texts.text(title, ModifierMisc.wrapContent(modifier), textColor, fontSize, null, bold, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x186000, 24576,
                    245672);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SetDescriptionTask(title, description, onClick, changed, (byte) 11);
        }
    }

    /**
     * Draws a 9dp box whose background is painted by a block reading an infinitely repeating
     * animated value that runs from 0 to 1. Unlike the other functions here, it takes the change
     * mask before the composer.
     */
    public static final void LoadingIndicator(int changed, ComposerImpl composer) {
        composer.startRestartGroup(-1121599383);
        // This function has no parameters to compare. The body is treated as changed only when the
        // caller passes a non-zero mask, and both CallStatusLabel and CallOverlay pass 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The animated value comes from an infinite transition labelled "live", repeats a
            // tween whose duration argument is 1600, and is labelled "ring".
            AnimatedFloat pulse = UiFactory.animateFloat(UiFactory.infiniteTransition("live", composer, 0), 0.0F, 1.0F, ModifierOps.infiniteRepeatable(ModifierOps.tween(1600, null, 6), 6), "ring", composer, 29112, 0);
            Modifier size = SizeModifiers.size(ModifierCompanion.INSTANCE, 9.0F);
            boolean pulseChanged = composer.changed(pulse);
            Object drawBlock = composer.rememberedValue();
            // The draw block captures the animated value object and is replaced only when the
            // composer reports that object as different from the stored one.
            if (pulseChanged || drawBlock == ComposerSentinels.Empty) {
                drawBlock = new ProgressHandler(pulse, (byte) 3);
                composer.updateRememberedValue(drawBlock);
            }
            BoxLayouts.box(ArrayUtils.drawBehind(size, (ChangeListener) drawBlock), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GateEvents(changed, (byte) 25);
        }
    }

    /**
     * Shows a minimized preview of the stream in a popup. The preview's width is a fraction of the
     * screen width, and its height follows from aspectRatio. The popup's position lives in a
     * remembered packed offset that the dismiss handler and PreviewContent both receive. onCancel
     * and onCommit are passed on to PreviewContent. CallOverlay uses this when its minimized flag
     * is on, passing a restore action as onCancel.
     */
    public static final void PreviewPlaceholder(StreamState stream, VideoTrack videoTrack, EglBase egl, float aspectRatio, Action onCancel, Action onCommit, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-2141837442);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(stream) : composer.changedInstance(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(videoTrack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(egl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(aspectRatio) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCommit) ? 131072 : 65536;
        }
        // 0x12493 keeps the force bit and the "unchanged" bits of the six parameter slots. 74898
        // (0x12492) means all six parameters are unchanged with no force, which is the only case
        // where the body is skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            float density = ((DensityScope) composer.consume(DensityLocals.localDensity)).getDensity();
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.localConfiguration);
            float screenWidthDp = configuration.screenWidthDp;
            // Landscape sources get half the screen width and portrait ones about a third. For
            // example, with a 360dp wide screen, aspect 16/9 gives width 180 and height 180 /
            // 1.778 ≈ 101.25. Aspect 0.5625 gives width 115.2 and height 204.8. aspectRatio is a
            // divisor here; CallOverlay supplies its remembered aspect, which starts at 16/9.
            float width = screenWidthDp * (aspectRatio >= 1.0F ? 0.5F : 0.32F);
            float height = width / aspectRatio;
            // The screen size is converted from dp to pixels with the current density. The popup
            // offset is stored in pixels, while width and height stay in dp until packSize
            // multiplies them.
            float screenWidthPx = screenWidthDp * density;
            float maxHeightPx = configuration.screenHeightDp * density;
            Object offsetState = composer.rememberedValue();
            // The starting offset is computed only when the slot is empty. Later rotations or
            // changes in aspect ratio keep whatever offset is stored and do not recompute it.
            if (offsetState == ComposerSentinels.Empty) {
                // The requested position is 12dp in from the right edge and 96dp down. For
                // example, with a screen 360dp wide and 800dp tall at density 3, width 180 and
                // height 101.25: x = 1080 − (180 + 12) × 3 = 504, which lies within [0, 1080 − 540
                // = 540], and y = 96 × 3 = 288, which lies within [0, 2400 − 303.75].
                long initialOffset = packSize(screenWidthPx, width, density, maxHeightPx, height, screenWidthPx - (width + 12.0F) * density, 96.0F * density);
                offsetState = StateUtils.mutableStateOf(new PackedOffset(initialOffset));
                composer.updateRememberedValue(offsetState);
            }
            MutableState offset = (MutableState) offsetState;
            String description = ComposeOps.stringResource(R.string.preview, composer);
            // The dismiss handler receives the offset state, and the content lambda receives every
            // size value along with the offset state. Both therefore read and write the same
            // position.
            Popups.popup(new DismissHandler(offset, (byte) 5), null, new PopupOptions(30, false),
                    ComposeLayouts.composableLambda(-510675808, new PreviewContent(width, height, description, screenWidthPx, density, maxHeightPx, onCancel, offset, videoTrack, egl, stream, onCommit), composer), composer, 3456, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VideoRendererAction(stream, videoTrack, egl, aspectRatio, onCancel, onCommit, changed);
        }
    }

    /** Clamps the position into the window and packs it into one long, x in the high 32 bits. */
    public static final long packSize(float windowWidthPx, float previewW, float density, float windowHeightPx, float previewH, float minPosX, float minPosY) {
        // The preview's dp width is scaled by density before being subtracted, so the upper bound
        // is the last x in pixels at which the preview still fits. If the preview is wider than
        // the window, the bound drops to 0 and x is pinned to the left edge.
        float posX = StateUtils.coerceIn(minPosX, 0.0F, Math.max(0.0F, windowWidthPx - previewW * density));
        // This uses the same clamp as x, applied to height. For example, a window 2400px tall with
        // a preview 101.25dp tall at density 3 allows y from 0 to 2096.25.
        float posY = StateUtils.coerceIn(minPosY, 0.0F, Math.max(0.0F, windowHeightPx - previewH * density));
        // The raw IEEE bits of x fill the upper 32 bits and y's bits fill the lower 32. The &
        // 0xffffffffL stops the int from sign-extending into x's half when y's sign bit is set.
        return (long) Float.floatToRawIntBits(posX) << 32 | Float.floatToRawIntBits(posY) & 0xffffffffL;
    }

    /**
     * Fills the available space with black. When the stream has a video track, it draws that track
     * edge to edge through TrackRenderer. On top, it draws a centred 12sp white label. The label
     * is a string resource when stream.kind is 0, and stream.message for any other kind. Nothing
     * is drawn over the video when the chosen text is empty.
     */
    public static final void StatusOverlay(StreamState stream, EglBase egl, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1652425632);
        // Both slots are always compared by identity, whatever the caller passed, so the caller's
        // slot bits have no effect on this decision.
        int dirty = changed | (composer.changedInstance(stream) ? 4 : 2) | (composer.changedInstance(egl) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier background = Backgrounds.background(fillMaxSize, Colors.black, Effects.rectangleShape);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, background);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
            ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
            LayoutConstants boxScope = LayoutConstants.boxScope;
            VideoTrack videoTrack = stream.videoTrack;
            // The two branches open groups with different keys. Switching between having and not
            // having a track therefore discards the renderer's remembered slots, and they are not
            // reused.
            if (videoTrack == null) {
                composer.startReplaceableGroup(-74130902);
            } else {
                composer.startReplaceableGroup(-74130901);
                Object onFrame = composer.rememberedValue();
                if (onFrame == ComposerSentinels.Empty) {
                    // The frame callback is created once and never replaced. It does not depend on
                    // any parameter.
                    onFrame = new GateEvents((byte) 24);
                    composer.updateRememberedValue(onFrame);
                }
                // dirty & 0x70 forwards egl's slot, which is in the same position in
                // TrackRenderer. 0x30180 sets both low bits of slot 2 (the modifier) and slot 5
                // (the callback), marking them static so TrackRenderer does not compare them. The
                // final 88 is TrackRenderer's second mask; its bit 5 is clear, so the callback
                // given here is used rather than dropped to null.
                TrackRenderer(videoTrack, egl, fillMaxSize, (Acceptor) onFrame, composer, dirty & 0x70 | 0x30180, 88);
            }
            composer.endReplaceableGroup(false);
            String overlayLabel;
            // Kind 0 uses a fixed string resource inside its own group. Every other kind opens and
            // closes an empty group and shows the stream's message, so both paths leave the same
            // group shape.
            if (stream.kind == 0) {
                overlayLabel = ComposeShortcuts.groupedString(composer, -1664954881, R.string.overlay_label, composer, false);
            } else {
                composer.startReplaceableGroup(-1664953339);
                composer.endReplaceableGroup(false);
                overlayLabel = stream.message;
            }
            // An empty label still emits an empty group under a third key. This keeps the slot
            // layout stable when the text toggles between empty and non-empty.
            if (overlayLabel.length() > 0) {
                composer.startReplaceableGroup(-73884358);
                long textColor = Colors.white;
                long fontSize = ComposeExtras.sp(12);
                BoxAlignment center = LayoutConstants.center;
                Texts.text(overlayLabel, PaddingModifiers.padding(boxScope.align(ModifierCompanion.INSTANCE, center), 8.0F), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                        262120);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-73768728);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusOverlayArgs((byte) 25, changed, stream, egl);
        }
    }

    /**
     * Renders track in an Android view hosted inside a centred box. The view factory is built from
     * egl, the latest onFrame callback and two holders: a TextureRenderer and an optional aspect
     * ratio. When the aspect holder contains a value, the view is sized to that ratio; otherwise
     * it fills the box. A disposable effect keyed on the track and the current renderer value
     * receives the track, the renderer holder, the latest rotation and the shared frame counter.
     */
    public static final void RenderTrackFrame(VideoTrack track, EglBase egl, Modifier modifier, int rotation, AtomicInteger frameCounter, Acceptor onFrame, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(2133120173);
        // Only track, egl, rotation and frameCounter are compared here. The modifier and onFrame
        // slots (2 and 5) come solely from the caller. ParticipantTile passes 196992, which is
        // 0x30180 and marks both slots static.
        int dirty = changed | (composer.changedInstance(track) ? 4 : 2) | (composer.changedInstance(egl) ? 32 : 16) | (composer.changedInt(rotation) ? 2048 : 1024)
                | (composer.changedInstance(frameCounter) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object rendererValue = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.Empty;
            if (rendererValue == empty) {
                rendererValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rendererValue);
            }
            MutableState previewFrame = (MutableState) rendererValue;
            Object aspectValue = composer.rememberedValue();
            if (aspectValue == empty) {
                aspectValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(aspectValue);
            }
            MutableState previewAspect = (MutableState) aspectValue;
            // rememberUpdatedState returns the same state object on every composition and only
            // writes the newest rotation and callback into it. Consumers holding the state see
            // current values without the factory or sink being rebuilt.
            MutableState rotationState = StateUtils.rememberUpdatedState(rotation, composer);
            MutableState onFrameState = StateUtils.rememberUpdatedState(onFrame, composer);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(LayoutConstants.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
            ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
            // Since onFrameState is the same object across compositions, in practice the view
            // factory is only rebuilt when the egl instance changes.
            boolean factoryChanged = composer.changedInstance(egl) | composer.changed(onFrameState);
            Object factory = composer.rememberedValue();
            if (factoryChanged || factory == empty) {
                StateUpdater sc = new StateUpdater(egl, onFrameState, previewAspect, previewFrame, (byte) 1);
                composer.updateRememberedValue(sc);
                factory = sc;
            }
            ChangeListener callback = (ChangeListener) factory;
            Number aspect = (Float) previewAspect.getValue();
            Modifier aspectModifier;
            if (aspect != null) {
                float ratio = aspect.floatValue();
                aspectModifier = PaddingModifiers.aspectRatio(ModifierCompanion.INSTANCE, ratio, false);
                // The fallback keeps the view filling the box if the aspect helper returns null.
                if (aspectModifier == null) {
                    aspectModifier = SizeModifiers.fillMaxSize;
                }
            } else {
                aspectModifier = SizeModifiers.fillMaxSize;
            }
            Object update = composer.rememberedValue();
            if (update == empty) {
                update = new EmptyAction((byte) 0);
                composer.updateRememberedValue(update);
            }
            UiHelpers.androidView(callback, aspectModifier, (ChangeListener) update, null, composer, 3072, 20);
            // This closes the box node opened above. The effect below is registered outside the
            // box, in the caller's group.
            composer.endReplaceableGroup(true);
            // The renderer value is read after the view has been emitted. It holds null until
            // something stores a renderer in the holder, and the code here only passes that holder
            // to the view factory and to the sink.
            TextureRenderer renderer = (TextureRenderer) previewFrame.getValue();
            // The sink is rebuilt when the rotation state object, the frame counter instance or
            // the track instance differs. Rotation values that change inside the same state object
            // do not rebuild it.
            boolean sinkChanged = composer.changed(rotationState) | composer.changedInstance(frameCounter) | composer.changedInstance(track);
            Object sink = composer.rememberedValue();
            if (sinkChanged || sink == empty) {
                sink = new DispatchFunction(track, previewFrame, rotationState, frameCounter);
                composer.updateRememberedValue(sink);
            }
            // The track and renderer are the effect's keys, so a new track or a newly stored
            // renderer counts as a key change.
            Effects.disposableEffect2(track, renderer, (ChangeListener) sink, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FrameRenderArgs(track, egl, modifier, rotation, frameCounter, onFrame, changed);
        }
    }

    /**
     * Draws a circular clickable button of size dp with a background of backgroundTint, a 1dp
     * border and an icon at half the size. changed2 carries default flags: bit 3 means use the
     * 40dp default size, and bit 4 means use the shared button background. CallOverlay passes 0
     * for both values with changed2 = 24, which sets both flags. ActionsRow passes explicit values
     * with changed2 = 0.
     */
    public static final void IconButton(IconPainter imageVector, String contentDescription, long tint, float size, long backgroundTint, Action onClick, ComposerImpl composer,
            int changed, int changed2) {
        composer.startRestartGroup(1417087155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(tint) ? 256 : 128;
        }
        int sizeDefault = changed2 & 8;
        if (sizeDefault != 0) {
            // A defaulted size sets both low bits of its slot (0xc00). The value is marked static
            // and never compared, because the real size is substituted later.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(size) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // A defaulted tint is recorded as "unchanged" (8192) without comparing the placeholder
            // value the caller passed.
            dirty |= (changed2 & 0x10) == 0 && composer.changedLong(backgroundTint) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // When the force bit is set and the stored defaults are still valid, the default
            // expressions are skipped and the tint slot is cleared if its default flag is on.
            // Otherwise, the defaults are applied below.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (changed2 & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                size = sizeDefault != 0 ? 40.0F : size;
                if ((changed2 & 0x10) != 0) {
                    backgroundTint = AppColors.buttonBackground;
                    // Clearing the tint slot leaves it at 0 (unknown), so anything later reading
                    // that slot compares the value itself.
                    dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(modifier, size);
            CornerShape circle = ShapeFactory.circle;
            Modifier clickableModifier = UiHelpers.clickable(OverlayHelpers.border(Backgrounds.background(ModifierOps.clip(sized, circle), backgroundTint, Effects.rectangleShape), 1.0F, ComposeUtils.colorOf(452984831), circle), false, null, new SemanticRole(0), onClick,
                    11);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(LayoutConstants.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, clickableModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
            ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
            // The icon is half the button size, for example 20dp for the 40dp default. dirty &
            // 0x7e forwards the image and description slots, which are also the icon's first two
            // arguments. dirty << 3 & 0x1c00 moves tint's slot from bits 7-9 to bits 10-12,
            // matching tint's position as the icon's fourth argument.
            IconsKt.icon(imageVector, contentDescription, ModifierMisc.wrapContent(SizeModifiers.size(modifier, size / 2.0F)), tint, composer, dirty & 0x7e | dirty << 3 & 0x1c00, 0);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaRenderer(imageVector, contentDescription, tint, size, backgroundTint, onClick, changed, changed2);
        }
    }

    /**
     * Draws a horizontal row of equal-width text tabs inside a rounded bordered panel. Each
     * element of items is cast to String, so any other element type throws ClassCastException. The
     * tab at index selected gets white text on the accent colour at 0.9 alpha; all other tabs use
     * secondary text on a transparent background. Clicking a tab invokes a handler built from
     * onSelect and that tab's index.
     */
    public static final void SelectableList(List items, int selected, ChangeListener onSelect, ComposerImpl composer, int changed) {
        RectShape rectangle = Effects.rectangleShape;
        composer.startRestartGroup(-1837230598);
        // items is compared only when the caller left its slot empty, and selected is always
        // compared. onSelect is never compared. Unless the caller marks its slot (bits 7-9), the
        // "unchanged" bit for it stays clear, the skip test fails and the body always runs.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(items) ? 4 : 2) : changed) | (composer.changedInt(selected) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier container = PaddingModifiers.padding(OverlayHelpers.border(Backgrounds.background(ModifierOps.clip(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), ShapeFactory.rounded(14.0F)), SurfaceColors.panel, rectangle), 1.0F, ComposeUtils.colorOf(184549375),
                    ShapeFactory.rounded(14.0F)), 4.0F);
            RowMeasurePolicy policy = RowMeasure.policy(new SpacedBy(3.0F, true, new AlignLambda((byte) 1)), LayoutConstants.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, container);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
            ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
            composer.startReplaceableGroup(-267189555);
            // The index counts from 0 in iteration order. An empty list draws an empty panel, and
            // a selected value outside 0..size−1 highlights no tab.
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                String label = (String) item;
                long textColor = index == selected ? Colors.white : AppColors.textSecondary;
                FontWeightSpec bold = FontWeightSpec.bold;
                long fontSize = ComposeExtras.sp(13);
                // A weight of 1 gives every tab an equal share of the row. For example, three tabs
                // each take a third of the width remaining after the 3dp gaps.
                Modifier tab = Backgrounds.background(ModifierOps.clip(new WeightSpec(1.0F, true), ShapeFactory.rounded(10.0F)), index == selected ? Colors.withAlpha(0.9F, AppColors.accent) : Colors.transparent, rectangle);
                boolean indexChanged = composer.changedInt(index);
                Object click = composer.rememberedValue();
                // The click handler is remembered per tab position and rebuilt only when the index
                // at that position differs from the stored one.
                if (indexChanged || click == ComposerSentinels.Empty) {
                    click = new Selectable(onSelect, index, (byte) 2);
                    composer.updateRememberedValue(click);
                }
                Texts.text(label, PaddingModifiers.paddingHVDefault(UiHelpers.clickable(tab, false, null, null, (Action) click, 15), 0.0F, 9.0F, 1), textColor, fontSize, null, bold, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261032);
                index = nextIndex;
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectableListArgs(items, selected, onSelect, changed);
        }
    }

    /**
     * Draws the camera-side panel. If the stream has no source, nothing is drawn. Otherwise it
     * keeps expand, aspect, zoom, focus and label state across compositions, and launches effects
     * keyed on focus and zoom. Collapsed, it shows a 72dp wide ParticipantTile beside the status
     * label and ControlBar. Expanded, it shows a constrained box filled by CallScreenContent,
     * followed by the label and the bar, all on a rounded surface tinted with accentColor.
     */
    public static final void CallScreen(StreamState stream, EglBase egl, Action onReaction, Action onControlsToggle, ChangeListener onToggleCamera, int cameraOrientation, Boolean cameraFlipped,
            ChangeListener onToggleLight, Boolean lightOn, ChangeListener onPipDragStart, ChangeListener onPipDrag, Acceptor onTrackingEnabled, Action onSurfaceReady, ComposerImpl composer, int changed) {
        float maxZoom = stream.maxZoom;
        float minZoom = stream.minZoom;
        float zoom = stream.zoom;
        composer.startRestartGroup(833279879);
        // There are ten parameters in the first mask. The last slot ends at bit 30, so the
        // remaining three parameters get their own mask, dirtyExtra, which restarts at bit 1.
        int dirty = changed | (composer.changedInstance(stream) ? 4 : 2) | (composer.changedInstance(egl) ? 32 : 16) | (composer.changedInstance(onReaction) ? 256 : 128)
                | (composer.changedInstance(onControlsToggle) ? 2048 : 1024) | (composer.changedInstance(onToggleCamera) ? 16384 : 8192)
                | (composer.changedInt(cameraOrientation) ? 131072 : 65536) | (composer.changed(cameraFlipped) ? 1048576 : 524288)
                | (composer.changedInstance(onToggleLight) ? 8388608 : 4194304) | (composer.changed(lightOn) ? 67108864 : 33554432)
                | (composer.changedInstance(onPipDragStart) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(onPipDrag) ? 4 : 2) | (composer.changedInstance(onTrackingEnabled) ? 32 : 16) | (composer.changedInstance(onSurfaceReady) ? 256 : 128);
        // The body is skipped only when the force bit is clear and every slot in both masks reads
        // "unchanged". 0x12492493 and 0x93 select the "unchanged" bits, and 306783378 and 146 are
        // those bits with force cleared.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
            SurfaceKind source = stream.source;
            // With no source, the restart group opened above must still be closed and given its
            // re-invocation lambda before returning. This path emits no nodes and remembers
            // nothing.
            if (source == null) {
                RecomposeScopeImpl earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new CallScreenContent2(stream, egl, onReaction, onControlsToggle, onToggleCamera, cameraOrientation, cameraFlipped, onToggleLight, lightOn, onPipDragStart,
                            onPipDrag, onTrackingEnabled, onSurfaceReady, changed, (byte) 0);
                    return;
                }
                return;
            }
            Object expandedValue = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.Empty;
            if (expandedValue == empty) {
                expandedValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState showControls = (MutableState) expandedValue;
            Object aspectValue = composer.rememberedValue();
            if (aspectValue == empty) {
                // The preview aspect starts at 0.5625 (9:16, portrait) until a callback further
                // down writes the real value.
                aspectValue = StateUtils.mutableStateOf(0.5625F);
                composer.updateRememberedValue(aspectValue);
            }
            MutableState previewAspect = (MutableState) aspectValue;
            boolean isCamera;
            if (source == SurfaceKind.CAMERA) {
                isCamera = true;
            } else {
                isCamera = false;
            }
            // This mirrors the camera orientation. For example, 90 becomes 270, 270 becomes 90,
            // and 0 stays 0 because 360 % 360 is 0. Inputs outside 0..360 leave that range; for
            // example, 450 gives −90.
            int selfieRotation = (360 - cameraOrientation) % 360;
            VideoTrack secondaryTrack = stream.localTrack;
            boolean zoomEnabled;
            // Zoom gestures require a camera source, a camera that is not disabled, and both
            // onPipDrag and onTrackingEnabled to be non-null. If either callback is missing, the
            // tile is never interactive.
            if (isCamera && !stream.cameraDisabled && onPipDrag != null && onTrackingEnabled != null) {
                zoomEnabled = true;
            } else {
                zoomEnabled = false;
            }
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                // One counter is created per call site. It is shared by RenderTrackFrame's sink
                // and the tile's pinch handler, which reach it through ParticipantTile.
                counterValue = new AtomicInteger(0);
                composer.updateRememberedValue(counterValue);
            }
            AtomicInteger frameCounter = (AtomicInteger) counterValue;
            MutableState aspectUpdated = StateUtils.rememberUpdatedState(((Number) previewAspect.getValue()).floatValue(), composer);
            Object scaleValue = composer.rememberedValue();
            if (scaleValue == empty) {
                // This one-element array is a mutable box seeded with the stream's zoom on the
                // first composition only. The gesture handlers and the sync task all hold the same
                // array, and writes to it do not trigger recomposition by themselves.
                scaleValue = new float[]{zoom};
                composer.updateRememberedValue(scaleValue);
            }
            float[] totalScale = (float[]) scaleValue;
            Boolean zoomSupported = stream.zoomSupported;
            Float minZoomKey = minZoom;
            Float maxZoomKey = maxZoom;
            boolean scaleChanged = composer.changedInstance(totalScale);
            int streamBits = dirty & 0xe;
            // A stream slot value of 4 means the stream was reported changed. Either that, or a
            // new array instance, rebuilds the zoom sync task.
            boolean taskChanged = scaleChanged | (streamBits == 4 || composer.changedInstance(stream));
            Object taskValue = composer.rememberedValue();
            if (taskChanged || taskValue == empty) {
                taskValue = new SuspendTask(totalScale, stream, null, (byte) 5);
                composer.updateRememberedValue(taskValue);
            }
            Acceptor syncTask = (Acceptor) taskValue;
            EffectContext effectContext = composer.effectContext;
            boolean keysChanged = composer.changed(zoomSupported) | composer.changed(minZoomKey) | composer.changed(maxZoomKey);
            Object launchedValue = composer.rememberedValue();
            // The launched task is replaced whenever zoom support or either zoom bound changes.
            // Each replacement receives the composer's effect context together with the current
            // sync task.
            if (keysChanged || launchedValue == empty) {
                launchedValue = new LaunchedTask(effectContext, syncTask);
                composer.updateRememberedValue(launchedValue);
            }
            LaunchedTask zoomSync = (LaunchedTask) launchedValue;
            // The zoom range state object stays the same, but its value is rewritten on each
            // composition with the stream's current bounds. The drag handler therefore sees new
            // bounds without being rebuilt.
            MutableState zoomRange = StateUtils.rememberUpdatedState(new FloatRange(minZoom, maxZoom), composer);
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(focusValue);
            }
            MutableState focusPoint = (MutableState) focusValue;
            PackedOffset focus = (PackedOffset) focusPoint.getValue();
            Object focusTask = composer.rememberedValue();
            if (focusTask == empty) {
                focusTask = new SuspendAction(focusPoint, null, (byte) 2);
                composer.updateRememberedValue(focusTask);
            }
            // The focus task is keyed on the current focus value. A new focus point, or a return
            // to null, counts as a key change while the same state object is reused.
            Effects.launchedEffect((Acceptor) focusTask, composer, focus);
            Object labelValue = composer.rememberedValue();
            if (labelValue == empty) {
                labelValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(labelValue);
            }
            MutableState zoomLabelVisible = (MutableState) labelValue;
            Object lastScaleValue = composer.rememberedValue();
            // A second box, also seeded with the initial zoom, is handed to the label task so that
            // task can keep its own last-seen scale separate from totalScale.
            if (lastScaleValue == empty) {
                lastScaleValue = new float[]{zoom};
                composer.updateRememberedValue(lastScaleValue);
            }
            float[] lastScale = (float[]) lastScaleValue;
            Float zoomKey = zoom;
            boolean labelTaskChanged = (streamBits == 4 || composer.changedInstance(stream)) | composer.changedInstance(lastScale);
            Object labelTask = composer.rememberedValue();
            if (labelTaskChanged || labelTask == empty) {
                labelTask = new ScaleHandler(stream, lastScale, zoomLabelVisible, null, (byte) 19);
                composer.updateRememberedValue(labelTask);
            }
            // Keyed on stream.zoom, so every zoom change reaches the label task, which receives
            // the visibility state for the zoom label.
            Effects.launchedEffect((Acceptor) labelTask, composer, zoomKey);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier clipped = ModifierOps.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ShapeFactory.rounded(12.0F));
            long accent = VideoCallViewsKt.accentColor;
            Modifier controlSurfaceModifier = PaddingModifiers.paddingHV(OverlayHelpers.border(Backgrounds.background(clipped, Colors.withAlpha(0.15F, accent), Effects.rectangleShape), 1.0F, accent, ShapeFactory.rounded(12.0F)), 14.0F, 10.0F);
            SpacedBy spacing = new SpacedBy(10.0F, true, new AlignLambda((byte) 1));
            HorizontalAlignment start = LayoutConstants.start;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.policy(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, controlSurfaceModifier);
            composer.startNode();
            // The node constructor and the four setters are held in locals because the nested row
            // and column nodes below reuse them.
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            ComposeOps.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutConstants.setLocalMap;
            ComposeOps.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            ComposeOps.set(setKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            ComposeOps.set(setModifier, composer, materialized);
            if ((Boolean) showControls.getValue()) {
                composer.startReplaceableGroup(769894972);
                // The expanded content is limited to half the screen height in dp. For example, an
                // 800dp tall screen gives 400.
                float maxHeight = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).screenHeightDp * 0.5F;
                ComposeLayouts.boxWithConstraints(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), null,
                        ComposeLayouts.composableLambda(-1600610898,
                        new CallScreenContent(maxHeight, previewAspect, secondaryTrack, zoomEnabled, showControls, egl, selfieRotation, frameCounter, totalScale, onPipDrag, aspectUpdated,
                                onTrackingEnabled, zoomRange, stream, focusPoint, zoomLabelVisible), composer), composer,
                        3078);
                // CallStatusLabel is drawn full width below the video in expanded mode, with
                // isCamera passed as its hasRemoteVideo flag.
                CallStatusLabel(isCamera, stream, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), composer);
                // CallScreen passes its onSurfaceReady into ControlBar's onControlsToggle
                // parameter and its own onControlsToggle into onMinimize.
                ControlBar(isCamera, stream, onReaction, onSurfaceReady, onToggleCamera, cameraFlipped, onToggleLight, lightOn, onPipDragStart, onControlsToggle, composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(770276954);
                VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                RowMeasurePolicy rowPolicy = RowMeasure.policy(new SpacedBy(12.0F, true, new AlignLambda((byte) 1)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowModifier = ComposeUtils.materializeModifier(composer, modifierCompanion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(setMeasurePolicy, composer, rowPolicy);
                ComposeOps.set(setLocalMap, composer, rowLocalMap);
                ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposeOps.set(setModifier, composer, rowModifier);
                // The tile is 72dp wide, with a height that follows the aspect ratio, capped at
                // 128dp. For example, 0.5625 gives 128, 16/9 gives 40.5, and 0.5 gives 144, which
                // is capped to 128.
                float tileHeight = 72.0F / ((Number) previewAspect.getValue()).floatValue();
                DpValue height = new DpValue(tileHeight);
                DpValue maxTileHeight = new DpValue(128.0F);
                // ParticipantTile receives zoomEnabled as its showControls argument and this
                // function's showControls state as its fullscreen argument. The tile is therefore
                // interactive only while the panel is expanded and zoom is enabled.
                ParticipantTile(secondaryTrack, zoomEnabled, showControls, egl, selfieRotation, frameCounter, totalScale, onPipDrag, aspectUpdated, onTrackingEnabled, zoomRange, stream,
                        previewAspect, focusPoint, zoomLabelVisible,
                        SizeModifiers.widthHeight(modifierCompanion, 72.0F, (height.compareTo(maxTileHeight) > 0 ? maxTileHeight : height).value), composer);
                WeightSpec weight = new WeightSpec(1.0F, true);
                ColumnMeasurePolicy infoPolicy = ColumnMeasure.policy(new SpacedBy(8.0F, true, new AlignLambda((byte) 1)), start, composer, 6);
                int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap infoLocalMap = composer.currentLocalMap();
                Modifier infoModifier = ComposeUtils.materializeModifier(composer, weight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(setMeasurePolicy, composer, infoPolicy);
                ComposeOps.set(setLocalMap, composer, infoLocalMap);
                ComposeShortcuts.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
                ComposeOps.set(setModifier, composer, infoModifier);
                Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                RowMeasurePolicy statusPolicy = RowMeasure.policy(ComposeLayouts.spreadArrangement, LayoutConstants.top, composer, 6);
                int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap statusLocalMap = composer.currentLocalMap();
                Modifier statusModifier = ComposeUtils.materializeModifier(composer, fullWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(setMeasurePolicy, composer, statusPolicy);
                ComposeOps.set(setLocalMap, composer, statusLocalMap);
                ComposeShortcuts.setKeyHash(statusKeyHash, composer, setKeyHash, composer);
                ComposeOps.set(setModifier, composer, statusModifier);
                // In the collapsed layout, the status label sits in a spread row with 4dp of end
                // padding, above ControlBar in the weighted info column.
                CallStatusLabel(isCamera, stream, PaddingModifiers.paddingSides(modifierCompanion, 0.0F, 0.0F, 4.0F, 0.0F, 11), composer);
                // These closes unwind the nodes in reverse order: the status row, then the info
                // column, then the outer row, then the collapsed-mode group. Reordering them would
                // attach later children to the wrong parent.
                composer.endReplaceableGroup(true);
                ControlBar(isCamera, stream, onReaction, onSurfaceReady, onToggleCamera, cameraFlipped, onToggleLight, lightOn, onPipDragStart, onControlsToggle, composer);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
            // This closes the control surface column opened before the branch. Both branches must
            // leave the node stack as they found it.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CallScreenContent2(stream, egl, onReaction, onControlsToggle, onToggleCamera, cameraOrientation, cameraFlipped, onToggleLight, lightOn, onPipDragStart,
                    onPipDrag, onTrackingEnabled, onSurfaceReady, changed, (byte) 1);
        }
    }

    /**
     * Lays out the call controls in a wrapping row spaced 8dp in both directions and vertically
     * centred, with the buttons supplied by ControlBarContent. This function has no restart group
     * of its own, so it recomposes together with whichever caller runs it.
     */
    public static final void ControlBar(boolean previewOnly, StreamState stream, Action onReaction, Action onControlsToggle, ChangeListener onToggleCamera, Boolean cameraFlipped,
            ChangeListener onToggleLight, Boolean lightOn, ChangeListener onPipDragStart, Action onMinimize, ComposerImpl composer) {
        UiFactory.flowRow(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), new SpacedBy(8.0F, true, new AlignLambda((byte) 2)), new SpacedBy(8.0F, true, new AlignLambda((byte) 1)),
                LayoutConstants.centerVertically, 0, 0,
                ComposeLayouts.composableLambda(205154652, new ControlBarContent(previewOnly, stream, onReaction, onControlsToggle, onToggleCamera, cameraFlipped, onToggleLight, lightOn,
                        onPipDragStart, onMinimize), composer),
                composer, 1576374, 48);
    }

    /**
     * Renders videoTrack in an 8dp rounded black frame. When the tile is not interactive, an
     * invisible clickable layer toggles fullscreen. When it is interactive, it stacks pinch and
     * drag gesture layers, a 52dp focus ring at the focus point, a zoom label and a 36dp collapse
     * button at the top end. Both the focus point and the zoom label are driven by state that
     * CallScreen owns.
     */
    public static final void ParticipantTile(VideoTrack videoTrack, boolean showControls, MutableState fullscreen, EglBase egl, int cameraOrientation, AtomicInteger frameCounter,
            float[] totalScale, ChangeListener onZoom, MutableState aspectUpdated, Acceptor onTrackingEnabled, MutableState zoomRange, StreamState stream, MutableState previewAspect,
            MutableState focusPoint, MutableState zoomLabelVisible, Modifier modifier, ComposerImpl composer) {
        composer.startReplaceableGroup(1312310560);
        // With no track, the group opened above is closed empty and nothing is drawn. The caller's
        // node stack is left unchanged.
        if (videoTrack == null) {
            composer.endReplaceableGroup(false);
            return;
        }
        int interactive;
        // Interactive requires both the fullscreen state and the showControls flag to be true.
        if ((Boolean) fullscreen.getValue() && showControls) {
            interactive = 1;
        } else {
            interactive = 0;
        }
        Modifier clipped = ModifierOps.clip(modifier, ShapeFactory.rounded(8.0F));
        long black = Colors.black;
        RectShape rectangle = Effects.rectangleShape;
        Modifier framed = OverlayHelpers.border(Backgrounds.background(clipped, black, rectangle), 1.0F, ComposeUtils.colorOf(654311423), ShapeFactory.rounded(8.0F));
        MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        Modifier materialized = ComposeUtils.materializeModifier(composer, framed);
        composer.startNode();
        boolean inserting = composer.inserting;
        NodeConstructor constructor = NodeFactory.constructor;
        if (inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        ComposeOps.set(setMeasurePolicy, composer, policy);
        NodeSetter setLocalMap = LayoutConstants.setLocalMap;
        ComposeOps.set(setLocalMap, composer, localMap);
        Integer keyHashValue = keyHash;
        NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
        ComposeOps.set(setKeyHash, composer, keyHashValue);
        ComposeOps.commitKeyHash(composer);
        NodeSetter setModifier = LayoutConstants.setModifier;
        ComposeOps.set(setModifier, composer, materialized);
        LayoutConstants boxScope = LayoutConstants.boxScope;
        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
        Object aspectCallback = composer.rememberedValue();
        EmptySentinel empty = ComposerSentinels.Empty;
        if (aspectCallback == empty) {
            // The aspect callback is created once and receives the aspect state, which CallScreen
            // reads to size the tile.
            aspectCallback = new UpdateMode(previewAspect, (byte) 5);
            composer.updateRememberedValue(aspectCallback);
        }
        // 196992 is 0x30180, which marks the modifier and callback slots as static. Every other
        // slot is left at 0, so RenderTrackFrame compares those parameters itself.
        RenderTrackFrame(videoTrack, egl, fillMaxSize, cameraOrientation, frameCounter, (Acceptor) aspectCallback, composer, 196992);
        if (interactive == 0) {
            composer.startReplaceableGroup(-2093688961);
            // The accessibility label names the action the tap will perform. It switches between
            // two string resources depending on the current fullscreen value.
            String description = ComposeOps.stringResource(((Boolean) fullscreen.getValue()).booleanValue() ? R.string.exit_full_screen : R.string.enter_full_screen, composer);
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new StateToggle(fullscreen, (byte) 4);
                composer.updateRememberedValue(toggle);
            }
            BoxLayouts.box(UiHelpers.clickable(fillMaxSize, false, description, null, (Action) toggle, 13), composer, 0);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-2093409465);
            // The pinch handler is rebuilt when the scale array instance, the frame counter
            // instance or any of the three state objects differs. focusPoint is not among the
            // keys, although the handler captures it.
            boolean pinchChanged = composer.changedInstance(totalScale) | composer.changed(onZoom) | composer.changed(aspectUpdated) | composer.changedInstance(frameCounter)
                    | composer.changed(onTrackingEnabled);
            Object pinchValue = composer.rememberedValue();
            if (pinchChanged || pinchValue == empty) {
                PinchHandler created = new PinchHandler(totalScale, onZoom, aspectUpdated, frameCounter, onTrackingEnabled, focusPoint);
                composer.updateRememberedValue(created);
                pinchValue = created;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pinchValue;
            UnitInstance unit = UnitInstance.INSTANCE;
            Modifier pinchModifier = PointerInputs.pointerInput(fillMaxSize, unit, handler);
            boolean dragChanged = composer.changedInstance(totalScale) | composer.changed(zoomRange) | composer.changed(onZoom);
            Object dragValue = composer.rememberedValue();
            if (dragChanged || dragValue == empty) {
                dragValue = new DragHandler(totalScale, zoomRange, onZoom);
                composer.updateRememberedValue(dragValue);
            }
            // Both gesture layers sit on the same full-size modifier, with the drag handler
            // appended after the pinch handler. The drag handler gets the scale box, the zoom
            // range state and onZoom.
            BoxLayouts.box(PointerInputs.pointerInput(pinchModifier, unit, (PointerInputEventHandler) dragValue), composer, 0);
            PackedOffset focus = (PackedOffset) focusPoint.getValue();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // A null focus point emits an empty group. The ring appears only after something
            // stores a point in the state CallScreen remembers.
            if (focus == null) {
                composer.startReplaceableGroup(-2091914925);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2091914924);
                long focusOffset = focus.packed;
                // 26dp is converted to pixels at the current density. That is half of the 52dp
                // ring size, and it is passed to the offset block together with the packed point.
                float markerRadius = ((DensityScope) composer.consume(DensityLocals.localDensity)).dpToPx(26.0F);
                boolean offsetChanged = composer.changedLong(focusOffset) | composer.changedFloat(markerRadius);
                Object offsetBlock = composer.rememberedValue();
                if (offsetChanged || offsetBlock == empty) {
                    offsetBlock = new FocusOffset(markerRadius, focusOffset);
                    composer.updateRememberedValue(offsetBlock);
                }
                BoxLayouts.box(OverlayHelpers.border(SizeModifiers.size(ModifierOps.offset(modifierCompanion, (ChangeListener) offsetBlock), 52.0F), 2.0F, Colors.white, ShapeFactory.circle), composer, 0);
                composer.endReplaceableGroup(false);
            }
            if ((Boolean) zoomLabelVisible.getValue()) {
                composer.startReplaceableGroup(-2091442112);
                // The current zoom is formatted to one decimal place using the default locale. For
                // example, 2.0 gives "2.0×" and 1.26 gives "1.3×"; some locales use a decimal
                // comma.
                String zoomText = String.format("%.1f\u00d7", Arrays.copyOf(new Object[]{Float.valueOf(stream.zoom)}, 1));
                long textColor = Colors.white;
                FontWeightSpec bold = FontWeightSpec.bold;
                long fontSize = ComposeExtras.sp(14);
                Texts.text(zoomText, PaddingModifiers.paddingHV(Backgrounds.background(ModifierOps.clip(PaddingModifiers.paddingSides(boxScope.align(modifierCompanion, LayoutConstants.topCenter), 0.0F, 8.0F, 0.0F, 0.0F, 13), ShapeFactory.rounded(10.0F)),
                        ComposeUtils.colorOfLong(2566914048L), rectangle), 10.0F, 4.0F), textColor, fontSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597824, 0, 262056);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2091059076);
                composer.endReplaceableGroup(false);
            }
            // The collapse button is a 36dp circle inset 6dp from the top end corner, filled with
            // a translucent backdrop.
            Modifier zoomButton = Backgrounds.background(ModifierOps.clip(SizeModifiers.size(PaddingModifiers.padding(boxScope.align(modifierCompanion, LayoutConstants.topEnd), 6.0F), 36.0F), ShapeFactory.circle), ComposeUtils.colorOfLong(2566914048L), rectangle);
            SemanticRole role = new SemanticRole(0);
            Object collapse = composer.rememberedValue();
            if (collapse == empty) {
                // This toggle also flips the fullscreen state. Tapping it leaves the interactive
                // mode that made the button visible.
                collapse = new StateToggle(fullscreen, (byte) 5);
                composer.updateRememberedValue(collapse);
            }
            Modifier clickableButton = UiHelpers.clickable(zoomButton, false, null, role, (Action) collapse, 11);
            MeasurePolicy buttonPolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.center, false);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonLocalMap = composer.currentLocalMap();
            Modifier buttonModifier = ComposeUtils.materializeModifier(composer, clickableButton);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setMeasurePolicy, composer, buttonPolicy);
            ComposeOps.set(setLocalMap, composer, buttonLocalMap);
            ComposeShortcuts.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, buttonModifier);
            IconPainter zoomIcon = UiFactory.zoomIcon();
            String zoomDescription = ComposeOps.stringResource(R.string.zoom, composer);
            long iconTint = Colors.white;
            IconsKt.icon(zoomIcon, zoomDescription, SizeModifiers.size(modifierCompanion, 22.0F), iconTint, composer, 3456, 0);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
        }
        // The first close ends the tile's frame box node, and the second ends the replaceable
        // group opened at the top of the function.
        composer.endReplaceableGroup(true);
        composer.endReplaceableGroup(false);
    }

    /**
     * Draws a row containing a pulsing indicator, a status text and an optional indicator icon,
     * followed by one of three trailing items. Before the stream starts, the trailing item is a
     * text. While it is paused, it is a pause icon with a text. Otherwise, it is an eye icon with
     * the viewer count. The status text depends first on hasRemoteVideo and then on
     * stream.cameraDisabled. CallScreen passes its isCamera value as hasRemoteVideo.
     */
    public static final void CallStatusLabel(boolean hasRemoteVideo, StreamState stream, Modifier modifier, ComposerImpl composer) {
        VerticalAlignment centerVertically = LayoutConstants.centerVertically;
        RowMeasurePolicy policy = RowMeasure.policy(new SpacedBy(8.0F, true, new AlignLambda((byte) 1)), centerVertically, composer, 54);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.constructor);
        } else {
            composer.useNode();
        }
        ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
        ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
        Integer keyHashValue = keyHash;
        ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
        ComposeOps.commitKeyHash(composer);
        ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
        LoadingIndicator(0, composer);
        String statusText;
        // Exactly one of three groups with distinct keys runs. Switching the status case replaces
        // the group, so slots from one text resource are not reused for another.
        if (!hasRemoteVideo) {
            composer.startReplaceableGroup(807894727);
            statusText = ComposeOps.stringResource(R.string.no_video, composer);
            composer.endReplaceableGroup(false);
        } else if (stream.cameraDisabled) {
            composer.startReplaceableGroup(807897069);
            statusText = ComposeOps.stringResource(R.string.camera_off, composer);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(807899239);
            statusText = ComposeOps.stringResource(R.string.video_connecting, composer);
            composer.endReplaceableGroup(false);
        }
        FontWeightSpec bold = FontWeightSpec.bold;
        long fontSize = ComposeExtras.sp(15);
        long textColor = VideoCallViewsKt.secondaryTextColor;
        Texts.text(statusText, null, textColor, fontSize, null, bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576, 245674);
        boolean indicatorVisible = stream.indicatorVisible;
        boolean indicatorActive = stream.indicatorActive;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The indicator icon appears only when indicatorVisible is set. indicatorActive picks both
        // the icon and its description resource.
        if (indicatorVisible) {
            composer.startReplaceableGroup(-724708319);
            IconPainter indicatorIcon;
            int descriptionId;
            if (indicatorActive) {
                indicatorIcon = FilledIcons.activeIndicatorIcon();
                descriptionId = R.string.indicator_on;
            } else {
                indicatorIcon = UiFactory.inactiveIndicatorIcon();
                descriptionId = R.string.indicator_off;
            }
            IconsKt.icon(indicatorIcon, ComposeOps.stringResource(descriptionId, composer), SizeModifiers.size(modifierCompanion, 16.0F), textColor, composer, 3456, 0);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-724387872);
            composer.endReplaceableGroup(false);
        }
        // started is checked before paused, so a stream that is not yet started shows the start
        // text even if paused is also set.
        if (!stream.started) {
            composer.startReplaceableGroup(-724349184);
            Texts.text(ComposeOps.stringResource(R.string.starting, composer), null, textColor, ComposeExtras.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24960,
                    24576, 245738);
            composer.endReplaceableGroup(false);
        } else if (stream.paused) {
            composer.startReplaceableGroup(-724188604);
            IconPainter pauseIcon = IconCache.pause;
            // The pause icon is built once from path commands and stored in the static cache.
            // Later compositions reuse the cached instance.
            if (pauseIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathCommands path = new PathCommands((byte) 2);
                path.moveTo(6.0F, 19.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineTo(10.0F, 5.0F);
                path.lineTo(6.0F, 5.0F);
                path.verticalLineToRelative(14.0F);
                path.close();
                path.moveTo(14.0F, 5.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineTo(18.0F, 5.0F);
                path.horizontalLineToRelative(-4.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                pauseIcon = builder.build();
                IconCache.pause = pauseIcon;
            }
            IconsKt.icon(pauseIcon, null, SizeModifiers.size(modifierCompanion, 16.0F), textColor, composer, 3504, 0);
            Texts.text(ComposeOps.stringResource(R.string.paused, composer), null, textColor, ComposeExtras.sp(14), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960,
                    24960, 241642);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-723900428);
            IconPainter visibilityIcon = FilledIcons.visibility;
            // The same lazy caching is used for the eye icon, built from curves for the outline
            // and two nested circles.
            if (visibilityIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathCommands path = PathFactory.startAt(12.0F, 4.5F);
                path.curveTo(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
                path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                path.close();
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                path.close();
                path.moveTo(12.0F, 9.0F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                visibilityIcon = builder.build();
                FilledIcons.visibility = visibilityIcon;
            }
            IconsKt.icon(visibilityIcon, ComposeOps.stringResource(R.string.viewers, composer), SizeModifiers.size(modifierCompanion, 16.0F), textColor, composer, 3456, 0);
            // The viewer count is rendered with String.valueOf, so no number formatting or
            // grouping is applied.
            Texts.text(String.valueOf(stream.viewerCount), null, textColor, ComposeExtras.sp(15), null, bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597824,
                    24576, 245674);
            composer.endReplaceableGroup(false);
        }
        // This closes the row node. There is no restart group here, so this function recomposes
        // with its caller.
        composer.endReplaceableGroup(true);
    }

    /**
     * Opens a settings sheet for capture mode, with onToggleCamera as its first argument. The
     * function keeps several pieces of local state: whether primary and secondary sources are
     * present, a screen-sharing flag, a frame-rate index and a resolution. The two content lambdas
     * receive these states. The sheet's title and icon switch between the screen-share and camera
     * variants according to the screen-sharing flag.
     */
    public static final void ModeSelector(PrimaryKey mode, ChangeListener onModeChange, Action onToggleCamera, Acceptor autoSelectedCamera, boolean primaryMuted, boolean hasPrimary,
            boolean hasSecondary, boolean secondaryMuted, ComposerImpl composer, int changed) {
        // One boxed 720 serves as both the default resolution and the middle entry of the
        // resolution list, so the default is always one of the listed choices.
        Integer defaultResolution = 720;
        composer.startRestartGroup(-522176289);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onModeChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggleCamera) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(autoSelectedCamera) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(primaryMuted) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(hasPrimary) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(hasSecondary) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedBoolean(secondaryMuted) ? 8388608 : 4194304;
        }
        // There are eight slots here. 0x492493 selects their "unchanged" bits plus the force bit,
        // and 4793490 (0x492492) is that pattern with force cleared.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object primaryValue = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.Empty;
            if (primaryValue == empty) {
                // The presence flags are copied from the parameters on the first composition only.
                // Later changes to hasPrimary or hasSecondary do not reach these states.
                primaryValue = StateUtils.mutableStateOf(hasPrimary);
                composer.updateRememberedValue(primaryValue);
            }
            MutableState hasPrimaryState = (MutableState) primaryValue;
            Object secondaryValue = composer.rememberedValue();
            if (secondaryValue == empty) {
                secondaryValue = StateUtils.mutableStateOf(hasSecondary);
                composer.updateRememberedValue(secondaryValue);
            }
            MutableState hasSecondaryState = (MutableState) secondaryValue;
            Object shareValue = composer.rememberedValue();
            if (shareValue == empty) {
                shareValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shareValue);
            }
            MutableState screenSharing = (MutableState) shareValue;
            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                // The frame-rate index starts at 0 and the screen-sharing flag starts false every
                // time this call site enters composition.
                indexValue = StateUtils.mutableStateOf(0);
                composer.updateRememberedValue(indexValue);
            }
            MutableState frameRate = (MutableState) indexValue;
            Object resolutionValue = composer.rememberedValue();
            if (resolutionValue == empty) {
                resolutionValue = StateUtils.mutableStateOf(defaultResolution);
                composer.updateRememberedValue(resolutionValue);
            }
            MutableState resolution = (MutableState) resolutionValue;
            List resolutions = ArrayUtils.listOf(new Integer[]{480, defaultResolution, 1080});
            String title = ComposeOps.stringResource(((Boolean) screenSharing.getValue()).booleanValue() ? R.string.share_screen : R.string.share_camera, composer);
            IconPainter titleIcon;
            // Each title icon is built once and cached in its own static field, so toggling screen
            // sharing back and forth does not rebuild them.
            if ((Boolean) screenSharing.getValue()) {
                titleIcon = MirroredIcons.screenShare;
                if (titleIcon == null) {
                    VectorBuilder builder = new VectorBuilder("AutoMirrored.Rounded.ScreenShare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidBrush fill = new SolidBrush(Colors.black);
                    PathCommands path = PathFactory.startAt(20.0F, 18.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 6.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.lineTo(4.0F, 4.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.lineTo(1.0F, 18.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(22.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.close();
                    path.moveTo(13.0F, 14.47F);
                    path.verticalLineToRelative(-2.19F);
                    path.curveToRelative(-2.78F, 0.0F, -4.61F, 0.85F, -6.0F, 2.72F);
                    path.curveToRelative(0.56F, -2.67F, 2.11F, -5.33F, 6.0F, -5.87F);
                    path.lineTo(13.0F, 7.0F);
                    path.lineToRelative(3.61F, 3.36F);
                    path.curveToRelative(0.21F, 0.2F, 0.21F, 0.53F, 0.0F, 0.73F);
                    path.lineTo(13.0F, 14.47F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    titleIcon = builder.build();
                    MirroredIcons.screenShare = titleIcon;
                }
            } else {
                titleIcon = IconCache.videocam;
                if (titleIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Rounded.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidBrush fill = new SolidBrush(Colors.black);
                    PathCommands path = new PathCommands((byte) 2);
                    path.moveTo(17.0F, 10.5F);
                    path.verticalLineTo(7.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-3.5F);
                    path.lineToRelative(2.29F, 2.29F);
                    path.curveToRelative(0.63F, 0.63F, 1.71F, 0.18F, 1.71F, -0.71F);
                    path.verticalLineTo(8.91F);
                    path.curveToRelative(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                    path.lineTo(17.0F, 10.5F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    titleIcon = builder.build();
                    IconCache.videocam = titleIcon;
                }
            }
            String flipDescription = ComposeOps.stringResource(R.string.flip_camera, composer);
            ContentSlot settingsContent = ComposeLayouts.composableLambda(-1491471714,
                    new ControlBarContent(onToggleCamera, autoSelectedCamera, onModeChange, secondaryMuted, mode, screenSharing, hasSecondaryState, frameRate, resolution, hasPrimaryState), composer);
            ContentSlot optionsContent = ComposeLayouts.composableLambda(1650314325,
                    new SettingsRenderer(primaryMuted, resolutions, secondaryMuted, screenSharing, frameRate, resolution, hasPrimaryState, hasSecondaryState), composer);
            // dirty >> 6 & 0xe moves onToggleCamera's slot from bits 7-9 to bits 1-3, matching its
            // position as the sheet's first argument.
            ComposeExtras.settingsSheet(onToggleCamera, title, titleIcon, flipDescription, accentColor, settingsContent, optionsContent, composer, dirty >> 6 & 0xe | 0x1b6000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModeSelectorArgs(mode, onModeChange, onToggleCamera, autoSelectedCamera, primaryMuted, hasPrimary, hasSecondary, secondaryMuted, changed);
        }
    }

    /**
     * Draws a clickable row with a switch and a label, followed by a caption. The caption is
     * placed after the row node is closed, so it is laid out by the caller's container rather than
     * inside the row. Bit 3 of changed forces enabled to true, overriding the passed value. When
     * disabled, the row click is turned off and the label uses the secondary colour.
     */
    public static final void LabeledSwitch(String label, boolean checked, String caption, boolean enabled, ChangeListener onCheckedChange, ComposerImpl composer, int changed) {
        if ((changed & 8) != 0) {
            enabled = true;
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier rowShape = ModifierOps.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ShapeFactory.rounded(8.0F));
        boolean checkedChanged = composer.changedBoolean(checked);
        Object toggle = composer.rememberedValue();
        // The row click handler captures onCheckedChange and checked, and is rebuilt only when
        // checked changes.
        if (checkedChanged || toggle == ComposerSentinels.Empty) {
            toggle = new ToggleClick(onCheckedChange, checked, (byte) 4);
            composer.updateRememberedValue(toggle);
        }
        Modifier clickableRow = UiHelpers.clickable(rowShape, enabled, null, null, (Action) toggle, 14);
        VerticalAlignment centerVertically = LayoutConstants.centerVertically;
        RowMeasurePolicy policy = RowMeasure.policy(ComposeLayouts.defaultArrangement, centerVertically, composer, 48);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        Modifier materialized = ComposeUtils.materializeModifier(composer, clickableRow);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.constructor);
        } else {
            composer.useNode();
        }
        ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
        ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
        Integer keyHashValue = keyHash;
        ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
        ComposeOps.commitKeyHash(composer);
        ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
        // The switch is composed with a minimum touch target of 0dp, so it adds no extra padding
        // beyond its own size inside the row.
        UiHelpers.provideLocal(InteractiveLocals.minimumTouchTarget.provides(new DpValue(0.0F)), ComposeLayouts.composableLambda(520365646, new ToggleContent(onCheckedChange, checked, enabled), composer), composer, 56);
        long labelColor = enabled ? AppColors.textPrimary : AppColors.textSecondary;
        long fontSize = ComposeExtras.sp(14);
        Texts.text(label, PaddingModifiers.paddingSides(modifierCompanion, 10.0F, 6.0F, 0.0F, 6.0F, 4), labelColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624,
                0, 262120);
        composer.endReplaceableGroup(true);
        Texts.text(caption, null, AppColors.textSecondary, ComposeExtras.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
    }

    /**
     * Draws a row with a mute button followed by a volume slider that fills the rest. changed2 bit
     * 3 makes preview default to false. Preview mode uses 6dp spacing and a smaller 36dp button on
     * overlayColor; the normal mode uses 10dp and a 40dp button on the shared background.
     * CallOverlay passes its onToggleCamera as onReaction and onToggleLight as onZoomChange, with
     * the preview default flag set.
     */
    public static final void ActionsRow(StreamState stream, ChangeListener onReaction, ChangeListener onZoomChange, boolean preview, ComposerImpl composer, int changed, int changed2) {
        composer.startRestartGroup(246302858);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(stream) : composer.changedInstance(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onReaction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onZoomChange) ? 256 : 128;
        }
        int previewDefault = changed2 & 8;
        if (previewDefault != 0) {
            // A defaulted preview sets its slot static (0xc00), so the placeholder value the
            // caller passed is never compared.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(preview) ? 2048 : 1024;
        }
        // 0x493 selects the force bit and the "unchanged" bits of four slots, and 1170 (0x492) is
        // that pattern with force cleared.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (previewDefault != 0) {
                preview = false;
            }
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            float spacing = preview ? 6.0F : 10.0F;
            RowMeasurePolicy policy = RowMeasure.policy(new SpacedBy(spacing, true, new AlignLambda((byte) 1)), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, ModifierCompanion.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
            ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
            boolean muted = stream.muted;
            IconPainter volumeIcon = muted ? IconCache.volumeOff() : VolumeIcons.volumeUp();
            String description = ComposeOps.stringResource(muted ? R.string.unmute : R.string.mute, composer);
            long tint = muted ? AppColors.danger : AppColors.textPrimary;
            float buttonSize;
            long background;
            if (preview) {
                buttonSize = 36.0F;
                background = VideoCallViewsKt.overlayColor;
            } else {
                background = AppColors.buttonBackground;
                buttonSize = 40.0F;
            }
            int reactionBits = dirty & 0x70;
            int streamBits = dirty & 0xe;
            // The mute handler is rebuilt if the reaction slot reads "changed" (32), if the stream
            // slot reads "changed" (4), or if bit 3 asks for identity comparison and the stream
            // instance differs.
            int muteChanged = (reactionBits == 32 ? 1 : 0) | (streamBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(stream)) ? 0 : 1);
            Object muteClick = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.Empty;
            if (muteChanged != 0 || muteClick == empty) {
                muteClick = new ActionLambda(onReaction, stream, (byte) 0);
                composer.updateRememberedValue(muteClick);
            }
            // Passing 0 for both masks means IconButton compares every argument and applies no
            // defaults.
            IconButton(volumeIcon, description, tint, buttonSize, background, (Action) muteClick, composer, 0, 0);
            // A muted stream shows the slider at 0 while the stream's stored volume stays
            // untouched.
            float volume = muted ? 0.0F : stream.volume;
            // The slider handler depends on all three: the zoom-change slot reading exactly 256, a
            // changed stream, or a changed reaction slot.
            int sliderChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (streamBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(stream)) ? 0 : 1)
                    | (reactionBits == 32 ? 1 : 0);
            Object sliderChange = composer.rememberedValue();
            if (sliderChanged != 0 || sliderChange == empty) {
                sliderChange = new SliderLambda(onZoomChange, stream, onReaction);
                composer.updateRememberedValue(sliderChange);
            }
            VolumeSlider(volume, (ChangeListener) sliderChange, new WeightSpec(1.0F, true), composer, 0);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionsRowArgs(stream, onReaction, onZoomChange, preview, changed, changed2);
        }
    }

    /**
     * Wraps the shared slider with the app's thumb and track colours. The value, onValueChange and
     * modifier slots are forwarded in place, because those are also the slider's first three
     * arguments.
     */
    public static final void VolumeSlider(float value, ChangeListener onValueChange, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1186162840);
        int dirty = (composer.changedFloat(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SliderHelper.slider(value, onValueChange, modifier, false, null, null, null, Backgrounds.sliderThumb, Backgrounds.sliderTrack, null, composer,
                    dirty & 0xe | 0x36000000 | dirty & 0x70 | dirty & 0x380, 0, 1272);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VolumeSliderArgs(value, onValueChange, modifier, changed);
        }
    }

    /**
     * Renders videoTrack in a SurfaceViewRenderer hosted inside a centred box. The view factory
     * receives egl, the latest callback and two holders: the renderer and an optional aspect
     * ratio. The view is sized to the aspect ratio once one is stored; until then it fills the
     * box. A release block is attached to the view. A disposable effect keyed on the track and the
     * current renderer receives a rotation that is always 0.
     */
    public static final void TrackRenderer(VideoTrack videoTrack, EglBase egl, Modifier modifier, Acceptor onAspectChanged, ComposerImpl composer, int changed, int changed2) {
        composer.startRestartGroup(-2127238741);
        int dirty = changed | (composer.changedInstance(videoTrack) ? 4 : 2) | (composer.changedInstance(egl) ? 32 : 16);
        // 0x6c00 marks slots 3 and 4 static, so they are never compared.
        int dirtyWithDefaults = dirty | 0x6c00;
        int callbackDefault = changed2 & 0x20;
        Acceptor callback;
        if (callbackDefault != 0) {
            // When changed2 bit 5 is set, the callback is defaulted: slot 5 is marked static too
            // (0x36c00), and the callback is replaced with null inside the body.
            dirtyWithDefaults = 0x36c00 | dirty;
            callback = onAspectChanged;
        } else if ((changed & 0x30000) == 0) {
            callback = onAspectChanged;
            dirtyWithDefaults |= composer.changedInstance(onAspectChanged) ? 131072 : 65536;
        } else {
            callback = onAspectChanged;
        }
        // Slot 6 is always marked static as well. 0x92493 then tests the force bit and the
        // "unchanged" bits of slots 0-6 against 599186 (0x92492).
        int finalDirty = dirtyWithDefaults | 0x180000;
        if (composer.shouldExecute(finalDirty & 1, (0x92493 & finalDirty) != 599186)) {
            if (callbackDefault != 0) {
                callback = null;
            }
            Object rendererValue = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.Empty;
            if (rendererValue == empty) {
                rendererValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rendererValue);
            }
            MutableState renderer = (MutableState) rendererValue;
            // The rotation state always holds 0, so the sink is rebuilt only when the track
            // instance differs.
            MutableState rotationState = StateUtils.rememberUpdatedState(0, composer);
            MutableState callbackState = StateUtils.rememberUpdatedState(callback, composer);
            Object aspectValue = composer.rememberedValue();
            if (aspectValue == empty) {
                aspectValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(aspectValue);
            }
            MutableState aspect = (MutableState) aspectValue;
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(LayoutConstants.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(LayoutConstants.setMeasurePolicy, composer, policy);
            ComposeOps.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeOps.set(LayoutConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            ComposeOps.set(LayoutConstants.setModifier, composer, materialized);
            Float aspectRatio = (Float) aspect.getValue();
            Modifier viewModifier;
            if (aspectRatio == null) {
                viewModifier = SizeModifiers.fillMaxSize;
            } else {
                float ratio = aspectRatio;
                viewModifier = PaddingModifiers.aspectRatio(ModifierCompanion.INSTANCE, ratio, false);
            }
            boolean factoryChanged = composer.changedInstance(egl) | composer.changed(callbackState);
            Object factory = composer.rememberedValue();
            StateValue rendererHolder;
            // Both branches hand the same renderer holder to the code below. Only the remembered
            // factory differs between them.
            if (!factoryChanged && factory != empty) {
                rendererHolder = renderer;
            } else {
                StateUpdater sc = new StateUpdater(egl, callbackState, aspect, renderer, (byte) 0);
                rendererHolder = renderer;
                composer.updateRememberedValue(sc);
                factory = sc;
            }
            ChangeListener viewFactory = (ChangeListener) factory;
            Object release = composer.rememberedValue();
            if (release == empty) {
                release = new RendererRelease((byte) 29);
                composer.updateRememberedValue(release);
            }
            ChangeListener onRelease = (ChangeListener) release;
            Object update = composer.rememberedValue();
            if (update == empty) {
                update = new EmptyAction((byte) 1);
                composer.updateRememberedValue(update);
            }
            UiHelpers.androidView(viewFactory, viewModifier, onRelease, (ChangeListener) update, composer, 3072, 4);
            composer.endReplaceableGroup(true);
            // The surface is read after the view has been emitted. It is null until something
            // stores a renderer in the holder.
            SurfaceViewRenderer surface = (SurfaceViewRenderer) rendererHolder.getValue();
            boolean sinkChanged = composer.changed(rotationState) | composer.changedInstance(videoTrack);
            Object sink = composer.rememberedValue();
            if (sinkChanged || sink == empty) {
                sink = new SliderLambda(videoTrack, rendererHolder, rotationState, (byte) 1);
                composer.updateRememberedValue(sink);
            }
            Effects.disposableEffect2(videoTrack, surface, (ChangeListener) sink, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TrackRendererArgs(videoTrack, egl, modifier, callback, changed, changed2, (byte) 1);
        }
    }

    /**
     * Draws a small clickable text chip: 11sp medium-weight white text on primaryTextColor, with
     * 4dp rounded corners. The padding comes after the clickable in the chain, so the padded area
     * is both tinted and clickable.
     */
    public static final void ChipButton(Action onClick, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1585418527);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String label = ComposeOps.stringResource(R.string.live, composer);
            long textColor = Colors.white;
            long fontSize = ComposeExtras.sp(11);
            FontWeightSpec weight = FontWeightSpec.medium;
            CornerShape shape = ShapeFactory.rounded(4.0F);
            Texts.text(label, PaddingModifiers.paddingHV(UiHelpers.clickable(Backgrounds.background(ModifierOps.clip(ModifierCompanion.INSTANCE, shape), primaryTextColor, Effects.rectangleShape), false, null, new SemanticRole(0), onClick, 11), 8.0F, 4.0F), textColor, fontSize,
                    null, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChipArgs(onClick, changed, (byte) 2);
        }
    }

    /**
     * Top-level viewer panel. It remembers the aspect ratio, fullscreen, audio-controls and
     * minimized flags, the shared preferences, and the saved and dragged heights. When minimized,
     * it shows only PreviewPlaceholder, plus the fullscreen dialog if it is open. Otherwise, it
     * draws a tinted column containing a constrained video box driven by CallOverlayContent, a
     * title row with buttons and optional audio controls. The fullscreen VideoTrackPanel is drawn
     * after the column whenever fullscreen is set and a track exists.
     */
    public static final void CallOverlay(StreamState stream, String videoInfo, EglBase egl, Action onReaction, ChangeListener onToggleCamera, ChangeListener onToggleLight, Action onEndCall,
            ContentSlot topContent, ComposerImpl composer, int changed) {
        // muted and the audio track are read on every call, before any skip decision, so a skipped
        // body still used the values current at that time.
        boolean muted = stream.muted;
        AudioTrack audioTrack = stream.audioTrack;
        composer.startRestartGroup(-521597922);
        // Eight parameters, each compared by identity except videoInfo, which is compared by
        // equality. These slot positions are what the later shifts forward into child calls.
        int dirty = changed | (composer.changedInstance(stream) ? 4 : 2) | (composer.changed(videoInfo) ? 32 : 16) | (composer.changedInstance(egl) ? 256 : 128)
                | (composer.changedInstance(onReaction) ? 2048 : 1024) | (composer.changedInstance(onToggleCamera) ? 16384 : 8192)
                | (composer.changedInstance(onToggleLight) ? 131072 : 65536) | (composer.changedInstance(onEndCall) ? 1048576 : 524288)
                | (composer.changedInstance(topContent) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object aspectValue = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.Empty;
            if (aspectValue == empty) {
                // The aspect ratio starts at 16/9 (1.7777778) until CallOverlayContent or
                // PreviewPlaceholder content changes it.
                aspectValue = StateUtils.mutableStateOf(1.7777778F);
                composer.updateRememberedValue(aspectValue);
            }
            MutableState aspect = (MutableState) aspectValue;
            Object fullscreenValue = composer.rememberedValue();
            if (fullscreenValue == empty) {
                fullscreenValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(fullscreenValue);
            }
            MutableState fullscreen = (MutableState) fullscreenValue;
            Object audioValue = composer.rememberedValue();
            if (audioValue == empty) {
                audioValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(audioValue);
            }
            MutableState audioControls = (MutableState) audioValue;
            VideoTrack videoTrack = stream.videoTrack;
            // The preferences lookup gets its own group, so its remembered slot keeps a fixed
            // position regardless of the slots before it.
            composer.startReplaceableGroup(1255587164);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object prefsValue = composer.rememberedValue();
            if (prefsValue == empty) {
                // Mode 0 is Context.MODE_PRIVATE. The SharedPreferences object is fetched once and
                // then reused from the slot.
                prefsValue = context.getSharedPreferences("settings", 0);
                composer.updateRememberedValue(prefsValue);
            }
            SharedPreferences prefs = (SharedPreferences) prefsValue;
            composer.endReplaceableGroup(false);
            Object heightValue = composer.rememberedValue();
            if (heightValue == empty) {
                // The saved height is read only when this slot is first filled. If the key was
                // never saved, it is 0.
                float savedHeight = prefs.getFloat("watchHeight", 0.0F);
                HeightState created = new HeightState(savedHeight);
                composer.updateRememberedValue(created);
                heightValue = created;
            }
            HeightState watchHeight = (HeightState) heightValue;
            Object dragValue = composer.rememberedValue();
            if (dragValue == empty) {
                dragValue = new HeightState(0.0F);
                composer.updateRememberedValue(dragValue);
            }
            HeightState dragOffset = (HeightState) dragValue;
            Object minimizedValue = composer.rememberedValue();
            if (minimizedValue == empty) {
                minimizedValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(minimizedValue);
            }
            MutableState minimized = (MutableState) minimizedValue;
            // In minimized mode, only the preview and the optional fullscreen dialog are drawn.
            // After that the function closes its groups and returns early.
            if ((Boolean) minimized.getValue()) {
                composer.startReplaceableGroup(268863059);
                float previewRatio = ((Number) aspect.getValue()).floatValue();
                Object restore = composer.rememberedValue();
                if (restore == empty) {
                    restore = new ScaleFlagHandler(minimized, (byte) 29);
                    composer.updateRememberedValue(restore);
                }
                Action onRestore = (Action) restore;
                int streamBits = dirty & 0xe;
                // 0x6008 selects identity comparison for the stream (bit 3) and marks onCancel's
                // slot static, because the restore action is remembered. The stream and egl slots
                // pass through in place. dirty << 6 & 0x70000 moves onReaction's slot from bits
                // 10-12 to bits 16-18, which is onCommit's slot.
                PreviewPlaceholder(stream, videoTrack, egl, previewRatio, onRestore, onReaction, composer, 0x6008 | streamBits | dirty & 0x380 | dirty << 6 & 0x70000);
                if ((Boolean) fullscreen.getValue() && videoTrack != null) {
                    composer.startReplaceableGroup(1255602969);
                    float panelRatio = ((Number) aspect.getValue()).floatValue();
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateToggle(fullscreen, (byte) 0);
                        composer.updateRememberedValue(dismiss);
                    }
                    Action onDismiss = (Action) dismiss;
                    int shifted = dirty << 3;
                    // 0x6000008 selects identity comparison for the stream and marks onClick
                    // static. Shifting dirty left by 3 moves videoInfo, egl, onToggleCamera and
                    // onToggleLight each one slot up, onto label, egl, onPanelReady and
                    // onPanelDisposed. topContent already sits in slot 7, the labelContent slot.
                    // videoTrack and aspectRatio are left at 0, so VideoTrackPanel compares them
                    // itself.
                    VideoTrackPanel(stream, videoTrack, videoInfo, egl, panelRatio, onToggleCamera, onToggleLight, topContent, onDismiss, composer,
                            0x6000008 | streamBits | shifted & 0x380 | shifted & 0x1c00 | shifted & 0x70000 | shifted & 0x380000 | dirty & 0x1c00000);
                } else {
                    // Both the if and else branches open a group that the single close just below
                    // ends. Any new code in either branch must keep this balance.
                    composer.startReplaceableGroup(269073828);
                }
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
                // Because the function returns here, it must close its restart group and register
                // the re-invocation lambda itself. Otherwise the group stack would be left
                // unbalanced.
                RecomposeScopeImpl earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new CallOverlayArgs(stream, videoInfo, egl, onReaction, onToggleCamera, onToggleLight, onEndCall, topContent, changed, (byte) 0);
                    return;
                }
                return;
            }
            // An empty group under a different key marks the non-minimized path. Toggling
            // minimized therefore swaps groups instead of reusing the preview's slots.
            composer.startReplaceableGroup(269094660);
            composer.endReplaceableGroup(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier clipped = ModifierOps.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ShapeFactory.rounded(12.0F));
            long accent = AppColors.accent;
            Modifier panel = PaddingModifiers.paddingHV(OverlayHelpers.border(Backgrounds.background(clipped, Colors.withAlpha(0.12F, accent), Effects.rectangleShape), 1.0F, Colors.withAlpha(0.8F, accent), ShapeFactory.rounded(12.0F)), 14.0F, 10.0F);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.policy(new SpacedBy(6.0F, true, new AlignLambda((byte) 1)), LayoutConstants.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, panel);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            ComposeOps.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutConstants.setLocalMap;
            ComposeOps.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            ComposeOps.set(setKeyHash, composer, keyHashValue);
            ComposeOps.commitKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            ComposeOps.set(setModifier, composer, materialized);
            float screenHeightDp = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).screenHeightDp;
            float density = ((DensityScope) composer.consume(DensityLocals.localDensity)).getDensity();
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The content lambda receives the screen height in dp, the density, the preferences,
            // both height holders and the minimized state. Resizing the video area and minimizing
            // are therefore both handled through state owned here.
            CallOverlayContent content = new CallOverlayContent(screenHeightDp, aspect, watchHeight, prefs, density, videoTrack, egl, stream, fullscreen, dragOffset, minimized);
            StateValue aspectHolder = aspect;
            ComposeLayouts.boxWithConstraints(fullWidth, null, ComposeLayouts.composableLambda(-1715413014, content, composer), composer, 3078);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.policy(new SpacedBy(8.0F, true, new AlignLambda((byte) 1)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ComposeUtils.materializeModifier(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setMeasurePolicy, composer, rowPolicy);
            ComposeOps.set(setLocalMap, composer, rowLocalMap);
            ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, rowModifier);
            LoadingIndicator(0, composer);
            long titleColor = AppColors.titleText;
            FontWeightSpec bold = FontWeightSpec.bold;
            long fontSize = ComposeExtras.sp(15);
            WeightSpec weight = new WeightSpec(1.0F, true);
            int shiftedRight = dirty >> 3;
            // The title takes the remaining row width through its weight of 1. shiftedRight & 0xe
            // moves videoInfo's slot from bits 4-6 down to bits 1-3, which is the text call's
            // first slot.
            Texts.text(videoInfo, weight, titleColor, fontSize, null, bold, 0L, null, 0L, 2, false, 1, 0, null, composer, shiftedRight & 0xe | 0x186000, 24960, 241576);
            if (audioTrack != null) {
                composer.startReplaceableGroup(-955167261);
                IconPainter volumeIcon = muted ? IconCache.volumeOff() : VolumeIcons.volumeUp();
                String audioDescription = ComposeOps.stringResource(R.string.stream_audio, composer);
                long tint = muted ? AppColors.danger : AppColors.textPrimary;
                Object audioToggle = composer.rememberedValue();
                if (audioToggle == empty) {
                    audioToggle = new StateToggle(audioControls, (byte) 1);
                    composer.updateRememberedValue(audioToggle);
                }
                // 196608 (0x30000) marks the remembered toggle in onClick's slot as static.
                // changed2 = 24 defaults both the size and the background, giving a 40dp button on
                // the shared background.
                IconButton(volumeIcon, audioDescription, tint, 0.0F, 0L, (Action) audioToggle, composer, 196608, 24);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-954883766);
                composer.endReplaceableGroup(false);
            }
            // The picture-in-picture button is shown only when onEndCall is non-null. shiftedRight
            // & 0x70000 moves onEndCall's slot from bits 19-21 to bits 16-18, which is
            // IconButton's onClick slot.
            if (onEndCall != null) {
                composer.startReplaceableGroup(-1970463947);
                IconPainter pipIcon = PipIcons.pictureInPicture;
                if (pipIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.PictureInPictureAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidBrush fill = new SolidBrush(Colors.black);
                    PathCommands path = new PathCommands((byte) 2);
                    path.moveTo(19.0F, 11.0F);
                    path.horizontalLineToRelative(-8.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.verticalLineToRelative(-6.0F);
                    path.close();
                    path.moveTo(23.0F, 19.0F);
                    path.lineTo(23.0F, 4.98F);
                    path.curveTo(23.0F, 3.88F, 22.1F, 3.0F, 21.0F, 3.0F);
                    path.lineTo(3.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.88F, -2.0F, 1.98F);
                    path.lineTo(1.0F, 19.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(18.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.close();
                    path.moveTo(21.0F, 19.02F);
                    path.lineTo(3.0F, 19.02F);
                    path.lineTo(3.0F, 4.97F);
                    path.horizontalLineToRelative(18.0F);
                    path.verticalLineToRelative(14.05F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    pipIcon = builder.build();
                    PipIcons.pictureInPicture = pipIcon;
                }
                IconButton(pipIcon, ComposeOps.stringResource(R.string.picture_in_picture, composer), AppColors.textPrimary, 0.0F, 0L, onEndCall, composer, shiftedRight & 0x70000, 24);
            } else {
                composer.startReplaceableGroup(-954720086);
            }
            composer.endReplaceableGroup(false);
            IconPainter fullscreenIcon = FilledIcons.fullscreen;
            if (fullscreenIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathCommands path = new PathCommands((byte) 2);
                path.moveTo(7.0F, 14.0F);
                path.lineTo(5.0F, 14.0F);
                path.verticalLineToRelative(5.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(7.0F, 17.0F);
                path.verticalLineToRelative(-3.0F);
                path.close();
                path.moveTo(5.0F, 10.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(7.0F, 7.0F);
                path.horizontalLineToRelative(3.0F);
                path.lineTo(10.0F, 5.0F);
                path.lineTo(5.0F, 5.0F);
                path.verticalLineToRelative(5.0F);
                path.close();
                path.moveTo(17.0F, 17.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-5.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(14.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(19.0F, 5.0F);
                path.horizontalLineToRelative(-5.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                fullscreenIcon = builder.build();
                FilledIcons.fullscreen = fullscreenIcon;
            }
            String fullscreenDescription = ComposeOps.stringResource(R.string.full_screen, composer);
            long buttonTint = AppColors.textPrimary;
            Object expand = composer.rememberedValue();
            if (expand == empty) {
                expand = new StateToggle(fullscreen, (byte) 2);
                composer.updateRememberedValue(expand);
            }
            IconButton(fullscreenIcon, fullscreenDescription, buttonTint, 0.0F, 0L, (Action) expand, composer, 196608, 24);
            // The close button calls onReaction directly. dirty << 6 & 0x70000 moves onReaction's
            // slot from bits 10-12 to IconButton's onClick slot at bits 16-18.
            IconButton(ComposeLayouts.closeIcon(), ComposeOps.stringResource(R.string.close, composer), buttonTint, 0.0F, 0L, onReaction, composer, dirty << 6 & 0x70000, 24);
            // This closes the title row. The audio controls below are placed in the column,
            // beneath the row.
            composer.endReplaceableGroup(true);
            // The volume row appears only when the audio toggle is on and the stream actually has
            // an audio track.
            if ((Boolean) audioControls.getValue() && audioTrack != null) {
                composer.startReplaceableGroup(488119893);
                int shifted = dirty >> 9;
                // Bit 3 selects identity comparison for the stream. dirty >> 9 moves
                // onToggleCamera from bits 13-15 to bits 4-6 and onToggleLight from bits 16-18 to
                // bits 7-9, which are ActionsRow's onReaction and onZoomChange slots. The final 8
                // makes preview use its default.
                ActionsRow(stream, onToggleCamera, onToggleLight, false, composer, 8 | dirty & 0xe | shifted & 0x70 | shifted & 0x380, 8);
            } else {
                composer.startReplaceableGroup(-2048120786);
            }
            composer.endReplaceableGroup(false);
            // This closes the panel column. The fullscreen dialog that follows is emitted outside
            // the panel.
            composer.endReplaceableGroup(true);
            if ((Boolean) fullscreen.getValue() && videoTrack != null) {
                composer.startReplaceableGroup(1255764409);
                float panelRatio = ((Number) aspectHolder.getValue()).floatValue();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(fullscreen, (byte) 3);
                    composer.updateRememberedValue(dismiss);
                }
                Action onDismiss = (Action) dismiss;
                int shifted = dirty << 3;
                // The flags are forwarded exactly as on the minimized path, so both
                // VideoTrackPanel call sites compare their arguments in the same way.
                VideoTrackPanel(stream, videoTrack, videoInfo, egl, panelRatio, onToggleCamera, onToggleLight, topContent, onDismiss, composer,
                        0x6000008 | dirty & 0xe | shifted & 0x380 | shifted & 0x1c00 | shifted & 0x70000 | shifted & 0x380000 | dirty & 0x1c00000);
            } else {
                composer.startReplaceableGroup(274078468);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CallOverlayArgs(stream, videoInfo, egl, onReaction, onToggleCamera, onToggleLight, onEndCall, topContent, changed, (byte) 1);
        }
    }
}
