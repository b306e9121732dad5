// Stand-in for the Compose runtime's Composition: the group tree and root node of one host view.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.function.Consumer;

public final class Composition {
    final ComposerK composer = new ComposerK(this);
    final CompGroup root = new CompGroup(0, null);
    final ViewNode rootNode = new ViewNode();
    final Consumer<ak0> content;
    final Context context;
    CompositionLocals locals;
    boolean composed;
    boolean composing;
    boolean disposed;

    Composition(ViewGroup host, CompositionLocals locals, Consumer<ak0> content) {
        this.rootNode.view = host;
        this.context = host.getContext();
        this.locals = locals;
        this.content = content;
        Recomposer.add(this);
    }

    /** Runs the whole content, then applies: forgets what left, syncs the views, remembers what came. */
    void compose() {
        if (disposed || composing) return;
        composing = true;
        ComposerK c = composer;
        try {
            c.beginPass(root, rootNode, locals, !composed);
            content.accept(c);
            c.endPass();
            composed = true;
        } finally {
            composing = false;
        }
        ArrayList<RememberObserver> gone = new ArrayList<>(c.forgotten);
        ArrayList<RememberObserver> come = new ArrayList<>(c.remembered);
        c.forgotten.clear();
        c.remembered.clear();
        for (RememberObserver o : gone) o.onForgotten();
        rootNode.sync(context);
        for (RememberObserver o : come) o.onRemembered();
    }

    void dispose() {
        if (disposed) return;
        disposed = true;
        Recomposer.remove(this);
        ArrayList<RememberObserver> gone = new ArrayList<>();
        root.discard(gone);
        for (RememberObserver o : gone) o.onForgotten();
        rootNode.children = new ArrayList<>();
        rootNode.sync(context);
    }
}
