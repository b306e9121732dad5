package unnamed;

import org.webrtc.SurfaceViewRenderer;

/** Releases a video view's renderer when the view leaves (kind 29). */
public final class RendererRelease implements ChangeListener {
    public final byte kind;

    public RendererRelease(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (view instanceof SurfaceViewRenderer) ((SurfaceViewRenderer) view).release();
        return UnitValue.INSTANCE;
    }
}
