// Restart blocks of VideoCallViewsKt.CallOverlay (kinds 0 and 1): compose it again.
package unnamed;

public class CallOverlayArgs implements Acceptor {
    final Object stream, videoInfo, egl, onReaction, onToggleCamera, onToggleLight, onEndCall, topContent;
    final int changed;

    public CallOverlayArgs(Object stream, Object videoInfo, Object egl, Object onReaction, Object onToggleCamera, Object onToggleLight,
            Object onEndCall, Object topContent, int changed, byte kind) {
        this.stream = stream; this.videoInfo = videoInfo; this.egl = egl; this.onReaction = onReaction; this.onToggleCamera = onToggleCamera;
        this.onToggleLight = onToggleLight; this.onEndCall = onEndCall; this.topContent = topContent; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        VideoCallViewsKt.CallOverlay((StreamState) stream, (String) videoInfo, (org.webrtc.EglBase) egl, (Action) onReaction,
                (ChangeListener) onToggleCamera, (ChangeListener) onToggleLight, (Action) onEndCall, (ContentSlot) topContent, (ComposerImpl) composer, changed | 1);
        return mo2.a;
    }
}
