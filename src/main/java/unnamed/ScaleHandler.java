package unnamed;

/** Zoom label effect (kind 19): shows the label when the stream's zoom differs from the last one seen. */
public final class ScaleHandler extends SuspendLambdaBase implements Acceptor {
    public final StreamState stream;
    public final float[] lastScale;
    public final MutableState labelVisible;
    public final byte kind;

    public ScaleHandler(StreamState stream, float[] lastScale, MutableState labelVisible, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.stream = stream;
        this.lastScale = lastScale;
        this.labelVisible = labelVisible;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new ScaleHandler(stream, lastScale, labelVisible, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScaleHandler) create((ContinuationParent) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        float zoom = stream.zoom;
        if (lastScale[0] != zoom) {
            lastScale[0] = zoom;
            labelVisible.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
