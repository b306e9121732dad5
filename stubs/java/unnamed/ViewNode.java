// Stand-in for Compose UI's LayoutNode: one emitted node, shown as a plain Android view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public class ViewNode {
    public View view;
    public ArrayList<ViewNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object modifier;
    public Object locals;
    public int compositeKeyHash;
    public Function<Context, ? extends View> factory;
    public Consumer<View> updater;
    /** A node whose view is shown elsewhere (a dialog), not inside its parent's view. */
    public boolean detached;
    public ViewTranslation translation;
    public Object binding;

    public View createView(Context context) {
        if (factory != null) return factory.apply(context);
        if (measurePolicy instanceof ViewGroupPolicy) return ((ViewGroupPolicy) measurePolicy).createGroup(context);
        return new FrameLayout(context);
    }

    /** Where the children's views go (null for a leaf view; a factory's own view group keeps its views). */
    public ViewGroup childHost() {
        if (!(view instanceof ViewGroup) || factory != null && children.isEmpty()) return null;
        if (measurePolicy instanceof ViewGroupPolicy) return ((ViewGroupPolicy) measurePolicy).childHost((ViewGroup) view);
        return (ViewGroup) view;
    }

    /** Re-applies the updater and the modifier chain to the view after a pass. */
    public void update() {
        if (updater != null) updater.accept(view);
        if (modifier == null) return;
        List<?> elements = ModifierWalk.elements(modifier);
        for (Object e : elements) {
            if (e instanceof ViewModifierElement) ((ViewModifierElement) e).applyTo(view, this);
        }
    }

    /** Makes the views of this subtree and puts the children's views into this node's view, in order. */
    final void sync(Context context) {
        if (view == null) view = createView(context);
        ViewGroup host = childHost();
        if (host != null) {
            int at = 0;
            for (ViewNode c : children) {
                if (c.view == null) c.view = c.createView(context);
                if (c.detached) continue;
                if (host.getChildCount() <= at || host.getChildAt(at) != c.view) {
                    if (c.view.getParent() instanceof ViewGroup) ((ViewGroup) c.view.getParent()).removeView(c.view);
                    host.addView(c.view, at);
                }
                at++;
            }
            while (host.getChildCount() > at) host.removeViewAt(host.getChildCount() - 1);
        }
        for (ViewNode c : children) c.sync(context);
        update();
    }
}
