/*
 * Holds the six arguments a LayoutNodeImpl needs and, on invoke, constructs one from them and
 * returns just its layout node.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Builds a fresh layout node from the captured arguments on every call (a Function0).
 */
public final class LayoutNodeFactory implements Action {
    public final Context context;
    public final ChangeListener descriptor;
    public final Binding binding;
    public final Measurer measurer;
    public final int depth;
    public final View view;

    public LayoutNodeFactory(Context context, ChangeListener descriptor, Binding binding, Measurer measurer, int depth, View view) {
        this.context = context;
        this.descriptor = descriptor;
        this.binding = binding;
        this.measurer = measurer;
        this.depth = depth;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The captured view must be an EmbeddedViewHolder; any other view makes this cast throw
        // ClassCastException on each invoke.
        return new LayoutNodeImpl(this.context,
                this.descriptor,
                this.binding,
                this.measurer,
                this.depth,
                (EmbeddedViewHolder) this.view).getLayoutNode();
    }
}
