// Stand-in helpers with which Compose UI/material stand-ins emit plain Android views (see design/compose.md).
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import java.util.function.Consumer;
import java.util.function.Function;

public final class ViewNodes {
    private ViewNodes() {
    }

    /** A node group keyed by the node's kind: a node of another kind at that place gets a fresh node and view. */
    private static ViewNode openNode(ak0 c, Object kind) {
        c.startGroupInternal(ak0.NODE_KEY, kind);
        if (c.inserting) c.createNode(null);
        else c.useNode();
        return c.currentNode();
    }

    /** One leaf view: made once by factory; update runs on it after every pass. */
    public static ViewNode emit(Object composer, Function<Context, ? extends View> factory, Consumer<View> update, Object modifier) {
        ak0 c = (ak0) composer;
        ViewNode n = openNode(c, factory == null ? "leaf" : factory.getClass().getName());
        n.factory = factory;
        n.updater = update;
        n.modifier = modifier;
        c.endNode();
        return n;
    }

    /** emit with a release step: release gets the view when the call leaves the composition (AndroidView's onRelease). */
    public static ViewNode emit(Object composer, Function<Context, ? extends View> factory, Consumer<View> update, Object modifier, Consumer<View> release) {
        ak0 c = (ak0) composer;
        c.startGroup(-1341);
        ViewNode n = emit(composer, factory, update, modifier);
        Object holder = c.rememberedValue();
        if (!(holder instanceof Release)) {
            holder = new Release(n);
            c.updateRememberedValue(holder);
        }
        ((Release) holder).release = release;
        c.endGroup();
        return n;
    }

    static final class Release implements RememberObserver {
        final ViewNode node;
        Consumer<View> release;

        Release(ViewNode node) {
            this.node = node;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (release != null && node.view != null) release.accept(node.view);
        }
    }

    /** A view group (from policy) whose children are what content emits. */
    public static ViewNode emitGroup(Object composer, ViewGroupPolicy policy, Object modifier, Runnable content) {
        ak0 c = (ak0) composer;
        ViewNode n = openNode(c, policy instanceof GroupPolicy ? "group" + ((GroupPolicy) policy).kind : policy == null ? "group" : policy.getClass().getName());
        n.measurePolicy = policy;
        n.modifier = modifier;
        if (content != null) content.run();
        c.endNode();
        return n;
    }

    /** A dialog holding what content emits; onDismiss runs when the user cancels it. */
    public static ViewNode dialog(Object composer, Runnable onDismiss, Object modifier, Runnable content) {
        ak0 c = (ak0) composer;
        c.startGroup(-1340);
        ViewNode n = openNode(c, "dialog");
        n.detached = true;
        n.modifier = modifier;
        if (content != null) content.run();
        c.endNode();
        Object holder = c.rememberedValue();
        if (!(holder instanceof DialogHolder)) {
            holder = new DialogHolder(n);
            c.updateRememberedValue(holder);
        }
        ((DialogHolder) holder).onDismiss = onDismiss;
        c.endGroup();
        return n;
    }

    /** A popup holding what content emits, over the window of the composition's view, its top left at position (px: x high, y low). */
    public static ViewNode popup(Object composer, long position, Runnable content) {
        ak0 c = (ak0) composer;
        c.startGroup(-1339);
        ViewNode n = openNode(c, "popup");
        n.detached = true;
        n.modifier = new Mods.El() {
            @Override protected void apply(View v) {
                v.setTranslationX((int) (position >> 32));
                v.setTranslationY((int) position);
            }
        };
        if (content != null) content.run();
        c.endNode();
        if (!(c.rememberedValue() instanceof PopupHolder)) c.updateRememberedValue(new PopupHolder(n, (View) c.consume(CompositionLocals.LocalView)));
        c.endGroup();
        return n;
    }

    /** Puts the popup's view on the window's root view (over the rest) while the popup is in the composition. */
    static final class PopupHolder implements RememberObserver {
        final ViewNode node;
        final View host;

        PopupHolder(ViewNode node, View host) {
            this.node = node;
            this.host = host;
        }

        @Override
        public void onRemembered() {
            if (node.view == null) return;
            if (node.view.getParent() instanceof ViewGroup) ((ViewGroup) node.view.getParent()).removeView(node.view);
            ((ViewGroup) host.getRootView()).addView(node.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onForgotten() {
            if (node.view != null && node.view.getParent() instanceof ViewGroup) ((ViewGroup) node.view.getParent()).removeView(node.view);
        }
    }

    static final class DialogHolder implements RememberObserver {
        final ViewNode node;
        Runnable onDismiss;
        Dialog dialog;

        DialogHolder(ViewNode node) {
            this.node = node;
        }

        @Override
        public void onRemembered() {
            if (node.view == null) return;
            dialog = new Dialog(node.view.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (node.view.getParent() instanceof ViewGroup) ((ViewGroup) node.view.getParent()).removeView(node.view);
            dialog.setContentView(node.view);
            dialog.setOnCancelListener(d -> {
                if (onDismiss != null) onDismiss.run();
            });
            dialog.show();
        }

        @Override
        public void onForgotten() {
            if (dialog != null) dialog.dismiss();
            dialog = null;
        }
    }
}
