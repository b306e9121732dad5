/*
 * Composable slot that lays out one video participant tile. The tile fills the available width,
 * with a height equal to that width divided by the aspect ratio held in state, capped at
 * maxHeight. Every other captured value goes straight to ParticipantTile. When the composer allows
 * skipping, it skips the group instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

public final class VideoTrackRenderer implements ComposeSlot {
    public final float maxHeight;
    public final MutableState aspectState;
    public final VideoTrack videoTrack;
    public final boolean mirrored;
    public final MutableState zoomLevel;
    public final EglBase sharedContext;
    public final int frameLimit;
    public final AtomicInteger frameCounter;
    public final float[] matrix;
    public final ChangeListener sinkFactory;
    public final MutableState renderCount;
    public final Acceptor onFrame;
    public final MutableState enabledState;
    public final AudioState audioState;
    public final MutableState offsetState;
    public final MutableState thresholdState;

    public VideoTrackRenderer(float maxHeight, MutableState aspectState, VideoTrack videoTrack, boolean mirrored, MutableState zoomLevel, EglBase sharedContext, int frameLimit, AtomicInteger frameCounter, float[] matrix, ChangeListener sinkFactory, MutableState renderCount, Acceptor onFrame, MutableState enabledState, AudioState audioState, MutableState offsetState, MutableState thresholdState) {
        this.maxHeight = maxHeight;
        this.aspectState = aspectState;
        this.videoTrack = videoTrack;
        this.mirrored = mirrored;
        this.zoomLevel = zoomLevel;
        this.sharedContext = sharedContext;
        this.frameLimit = frameLimit;
        this.frameCounter = frameCounter;
        this.matrix = matrix;
        this.sinkFactory = sinkFactory;
        this.renderCount = renderCount;
        this.onFrame = onFrame;
        this.enabledState = enabledState;
        this.audioState = audioState;
        this.offsetState = offsetState;
        this.thresholdState = thresholdState;
    }

    @Override
    public final Object render(Object scope, Object composer, Object changed) {
        Scope boxScope = (Scope) scope;
        Canvas2 canvas = (Canvas2) composer;
        int changedFlags = (Integer) changed;

        // If neither the 2 nor the 4 bit is set, the scope's change status is still unknown, so it
        // is checked now: a changed scope adds 4 and an unchanged one adds 2. Example: flags 0
        // with a changed scope become 4.
        if ((changedFlags & 6) == 0) {
            changedFlags |= canvas.changed(boxScope) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when they
        // equal 0x12; example: 0x12 gives false, while 0x14 (masked to 0x10) gives true.
        if (canvas.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 0x12)) {
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            ScreenDensity density = boxScope.density;
            long constraints = boxScope.constraints;

            // Unbounded width yields infinity, so the ratio is infinite and maxHeight is used.
            float available = ConstraintsUtil.hasBoundedWidth(constraints)
                    ? density.toDp(ConstraintsUtil.getMaxWidth(constraints))
                    : Float.POSITIVE_INFINITY;

            MutableState aspect = this.aspectState;
            // Example: 360 dp of width and an aspect of 1.5 give 240. An aspect of 0 also gives
            // infinity, so maxHeight applies.
            float ratio = available / ((Number) aspect.getValue()).floatValue();
            Options fitted = new Options(ratio);
            // Example: with maxHeight 200, a fitted 240 is capped to 200 while a fitted 150 is
            // kept; on a tie the fitted value is used.
            Options limit = new Options(this.maxHeight);

            // use the smaller of the fitted height and the maximum height
            UiModifier sized = SizeModifiers.height(fillWidth, (fitted.compareTo(limit) > 0 ? limit : fitted).value);

            // The tile also receives the aspect state itself, followed by the sized modifier and
            // the composer.
            VideoCallViewsKt.ParticipantTile(videoTrack, mirrored, zoomLevel, sharedContext, frameLimit, frameCounter, matrix, sinkFactory, renderCount, onFrame, enabledState, audioState, aspect, offsetState, thresholdState, sized, canvas);
        } else {
            canvas.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
