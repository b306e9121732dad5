// Stand-in for Compose UI's row, column and box measure policies: each shows as a LinearLayout or a
// FrameLayout (alignment as gravity, spacedBy as a blank divider). Every renamed policy type is one of these.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class GroupPolicy implements ViewGroupPolicy, RowPolicy, ColumnPolicy, BoxPolicy, MeasurePolicy, LayoutPolicy,
        RowMeasurePolicy, ColumnMeasurePolicy, BoxMeasurePolicy, Gravity, MeasureNode {
    public static final int ROW = 0, COLUMN = 1, BOX = 2;
    final int kind, gravity;
    final float spacing;

    public GroupPolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.gravity = Alignment.gravityOf(alignment) | Alignment.gravityOf(arrangement);
        this.spacing = spaceOf(arrangement);
    }

    @Override
    public ViewGroup createGroup(Context context) {
        if (kind == BOX) {
            // Children without their own align() take the box's content alignment.
            return new FrameLayout(context) {
                @Override
                protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
                    return new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, gravity == 0 ? -1 : gravity);
                }
            };
        }
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(kind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (gravity != 0) l.setGravity(gravity);
        if (spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            int px = Math.round(spacing * context.getResources().getDisplayMetrics().density);
            gap.setSize(px, px);
            gap.setColor(0);
            l.setDividerDrawable(gap);
            l.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        return l;
    }

    /** spacedBy's gap: C's SpacedArrangement, or any arrangement object with a float field `space`. */
    static float spaceOf(Object arrangement) {
        if (arrangement instanceof SpacedArrangement) return ((SpacedArrangement) arrangement).space;
        if (arrangement == null) return 0;
        try {
            return arrangement.getClass().getField("space").getFloat(arrangement);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return 0;
        }
    }

    public static GroupPolicy row(Object arrangement, Object alignment) { return new GroupPolicy(ROW, arrangement, alignment); }
    public static GroupPolicy column(Object arrangement, Object alignment) { return new GroupPolicy(COLUMN, arrangement, alignment); }
    public static GroupPolicy box(Object alignment) { return new GroupPolicy(BOX, null, alignment); }
}
