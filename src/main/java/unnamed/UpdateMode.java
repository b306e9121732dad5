package unnamed;

/** Aspect callback: stores the video's width/height ratio (kind 5). */
public final class UpdateMode implements Acceptor {
    public final MutableState aspect;
    public final byte kind;

    public UpdateMode(MutableState aspect, byte kind) {
        this.aspect = aspect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object width, Object height) {
        int w = ((Number) width).intValue();
        int h = ((Number) height).intValue();
        if (w > 0 && h > 0) aspect.setValue((float) w / h);
        return UnitValue.INSTANCE;
    }
}
