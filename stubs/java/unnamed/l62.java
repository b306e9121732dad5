// Stand-in for Material's SheetState as MultiActionTask reads it (d = the draggable state, anim specs).
package unnamed;

public class l62 {
    public final Layout d;
    public Object c;
    public Object expandedAnim;
    public Object partiallyExpandedAnim;

    public l62(Layout d, Object c) {
        this.d = d;
        this.c = c;
    }
}
