/*
 * Stores every argument of an icon button draw. When invoked with a canvas and an Integer, it
 * draws an IconButton with the stored values on that canvas and returns Unit.
 */
package unnamed;

final public class RenderLambda implements Awaitable {

    public final Icon context;
    public final String label;
    public final long durationMillis;
    public final float scale;
    public final long startTime;
    public final Action style;
    public final int flags;
    public final byte alignment;

    public RenderLambda(Icon context,
        String label,
        long durationMillis,
        float scale,
        long startTime,
        Action style,
        int flags,
        int alignment) {
        super();
        this.context = context;
        this.label = label;
        this.durationMillis = durationMillis;
        this.scale = scale;
        this.startTime = startTime;
        this.style = style;
        this.flags = flags;
        // Narrowed to a byte, keeping only the low 8 bits, so 257 would become 1.
        this.alignment = (byte) alignment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Canvas2 canvas = (Canvas2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before normalization, so flags of 4 are passed as
        // Checks2.normalizeFlags(5).
        int realFlags2 =  Checks2.normalizeFlags(flags | 1);

        VideoCallViewsKt.IconButton((IconPainter) context, label, durationMillis, scale, startTime, style, canvas,
            realFlags2, alignment);
        return Unit.INSTANCE;
    }
}
