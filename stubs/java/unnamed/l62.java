// Stand-in for Material's SheetState as MultiActionTask reads it (d = the draggable state, anim specs).
package unnamed;

public class l62 {
    public final Layout d;
    public final Object c;
    public FloatAnimation expandedAnim = new FloatAnimation();
    public FloatAnimation partiallyExpandedAnim = new FloatAnimation();

    public l62(Layout d, Object c) {
        this.d = d;
        this.c = c;
    }
}
