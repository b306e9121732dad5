// Stand-in for the Compose runtime's Composer (ComposerImpl) under all its renamed member names.
// Each pass re-runs the whole content; groups are matched by key among siblings, slots by position.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class ak0 implements ValueComposer, UiBuilder {
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long keyHash;
    public long compoundKey;
    public long T;
    public long key;
    public SlotStore slots;
    public int[] groupCounts;
    public PendingMap pendingMap;
    public GroupTracker tracker = new GroupTracker();
    public EffectContext effectContext;

    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;

    final Composition composition;
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<NodeFrame> nodes = new ArrayList<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    static final class Frame {
        CompGroup group;
        ArrayList<CompGroup> old;
        int slot;
        int cursor;
        boolean inserting;
        boolean nodePushed;
        long parentHash;
        CompositionLocals locals;
        RecomposeScopeImpl scope;
    }

    static final class NodeFrame {
        final ViewNode node;
        final ArrayList<ViewNode> kids = new ArrayList<>();

        NodeFrame(ViewNode node) {
            this.node = node;
        }
    }

    ak0(Composition composition) {
        this.composition = composition;
    }

    // ---- pass driving (used by Composition) ----

    final void beginPass(CompGroup root, ViewNode rootNode, CompositionLocals locals, boolean first) {
        frames.clear();
        nodes.clear();
        Frame f = new Frame();
        f.group = root;
        f.old = root.children;
        root.children = new ArrayList<>();
        f.inserting = first;
        f.locals = locals;
        frames.add(f);
        setInserting(first);
        setHash(0);
        nodes.add(new NodeFrame(rootNode));
    }

    final void endPass() {
        while (frames.size() > 1) endGroupInternal();
        Frame f = frames.remove(0);
        finishFrame(f);
        NodeFrame root = nodes.remove(0);
        root.node.children = root.kids;
        nodes.clear();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void setInserting(boolean v) {
        inserting = v;
        S = v;
    }

    private void setHash(long h) {
        compoundKeyHash = h;
        compositeKeyHash = h;
        keyHash = h;
        compoundKey = h;
        T = h;
        key = h;
    }

    final Frame startGroupInternal(int key, Object dataKey) {
        Frame p = top();
        CompGroup g = null;
        if (!p.inserting) {
            for (int i = p.cursor; i < p.old.size(); i++) {
                CompGroup c = p.old.get(i);
                if (c != null && c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    p.old.set(i, null);
                    p.cursor = i + 1;
                    break;
                }
            }
            // a movable (keyed) group that moved up is found behind the cursor
            for (int i = 0; g == null && dataKey != null && i < p.cursor && i < p.old.size(); i++) {
                CompGroup c = p.old.get(i);
                if (c != null && c.key == key && dataKey.equals(c.dataKey)) {
                    g = c;
                    p.old.set(i, null);
                }
            }
        }
        Frame f = new Frame();
        if (g == null) {
            g = new CompGroup(key, dataKey);
            f.inserting = true;
            f.old = new ArrayList<>();
        } else {
            f.inserting = p.inserting;
            f.old = g.children;
            g.children = new ArrayList<>();
        }
        p.group.children.add(g);
        f.group = g;
        f.locals = p.locals;
        f.parentHash = compoundKeyHash;
        frames.add(f);
        setInserting(f.inserting);
        long h = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        if (dataKey != null) h = Long.rotateLeft(h, 3) ^ dataKey.hashCode();
        setHash(h);
        return f;
    }

    private void finishFrame(Frame f) {
        CompGroup g = f.group;
        for (int i = g.slots.size() - 1; i >= f.slot; i--) {
            Object o = g.slots.remove(i);
            if (o instanceof RememberObserver) forgotten.add((RememberObserver) o);
        }
        for (CompGroup c : f.old) {
            if (c != null) c.discard(forgotten);
        }
        if (f.nodePushed) {
            NodeFrame nf = nodes.remove(nodes.size() - 1);
            nf.node.children = nf.kids;
        }
    }

    final void endGroupInternal() {
        Frame f = frames.remove(frames.size() - 1);
        finishFrame(f);
        setInserting(!frames.isEmpty() && top().inserting);
        setHash(f.parentHash);
    }

    private void pushNode(ViewNode n) {
        nodes.get(nodes.size() - 1).kids.add(n);
        nodes.add(new NodeFrame(n));
        top().nodePushed = true;
    }

    final ViewNode currentNode() {
        return nodes.get(nodes.size() - 1).node;
    }

    // ---- groups ----

    public final void startGroup(int key) {
        startGroupInternal(key, null);
    }

    public final void startReplaceGroup(int key) {
        startGroupInternal(key, null);
    }

    public final void startReplaceableGroup(int key) {
        startGroupInternal(key, null);
    }

    public final void Y(int key) {
        startGroupInternal(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey);
    }

    public final ak0 startRestartGroup(int key) {
        startGroupInternal(key, null);
        return this;
    }

    public final ak0 Z(int key) {
        return startRestartGroup(key);
    }

    public final void endGroup() {
        endGroupInternal();
    }

    public final void endGroup(boolean node) {
        endGroupInternal();
    }

    public final void end(boolean node) {
        endGroupInternal();
    }

    public final void p(boolean node) {
        endGroupInternal();
    }

    public final void endReplaceGroup() {
        endGroupInternal();
    }

    public final void endReplaceableGroup() {
        endGroupInternal();
    }

    public final void endReplaceableGroup(boolean node) {
        endGroupInternal();
    }

    public final void endNode() {
        endGroupInternal();
    }

    public final void endNode(boolean node) {
        endGroupInternal();
    }

    public final RecomposeScopeImpl endRestartGroup() {
        Frame f = top();
        if (f.group.scope == null) f.group.scope = new RecomposeScopeImpl();
        RecomposeScopeImpl scope = f.group.scope;
        endGroupInternal();
        return scope;
    }

    public final RecomposeScopeImpl t() {
        return endRestartGroup();
    }

    public final void startDefaults() {
        startGroupInternal(-127, null);
    }

    public final void endDefaults() {
        endGroupInternal();
    }

    public final boolean defaultsInvalid() {
        return true;
    }

    /** Keeps what the rest of the current group held in the last pass. */
    public final void skipToGroupEnd() {
        Frame f = top();
        f.slot = f.group.slots.size();
        ArrayList<ViewNode> kids = nodes.get(nodes.size() - 1).kids;
        for (int i = 0; i < f.old.size(); i++) {
            CompGroup c = f.old.get(i);
            if (c == null) continue;
            f.old.set(i, null);
            f.group.children.add(c);
            c.collectNodes(kids);
        }
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void S() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    // ---- skip checks: always execute ----

    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    public final boolean shouldRender(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldRun(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldCompose(int parametersChanged, boolean flags) {
        return true;
    }

    @Override
    public final boolean guard(int parametersChanged, boolean flags) {
        return true;
    }

    @Override
    public final void release() {
        skipToGroupEnd();
    }

    public final boolean shouldSkip(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean P(int parametersChanged, boolean flags) {
        return true;
    }

    // ---- nodes ----

    public final void startReusableNode() {
        startGroupInternal(NODE_KEY, null);
    }

    public final void startNode() {
        startGroupInternal(NODE_KEY, null);
    }

    public final void b0() {
        startGroupInternal(NODE_KEY, null);
    }

    public final void createNode(Object factory) {
        ViewNode n = factory instanceof ViewNodeFactory ? ((ViewNodeFactory) factory).createViewNode() : new ViewNode();
        top().group.node = n;
        pushNode(n);
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void useNode() {
        CompGroup g = top().group;
        if (g.node == null) g.node = new ViewNode();
        pushNode(g.node);
    }

    public final void reuseNode() {
        useNode();
    }

    public final void l0() {
        useNode();
    }

    /** Sets one property of the current node (setter: a ViewNodeSetter, others are ignored). */
    public final void setNode(Object setter, Object value) {
        if (setter instanceof ViewNodeSetter && nodes.size() > 1) ((ViewNodeSetter) setter).set(currentNode(), value);
    }

    // ---- slots ----

    public final Object rememberedValue() {
        Frame f = top();
        int i = f.slot++;
        return i < f.group.slots.size() ? f.group.slots.get(i) : ComposerSentinels.EMPTY;
    }

    public final Object M() {
        return rememberedValue();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> s = f.group.slots;
        int i = Math.max(f.slot - 1, 0);
        Object old = null;
        if (i < s.size()) {
            old = s.set(i, value);
        } else {
            while (s.size() < i) s.add(ComposerSentinels.EMPTY);
            s.add(value);
            f.slot = s.size();
        }
        if (old == value) return;
        if (old instanceof RememberObserver) forgotten.add((RememberObserver) old);
        if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
    }

    public final void i0(Object value) {
        updateRememberedValue(value);
    }

    public final void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public final void remember(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerSentinels.EMPTY && Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed((Object) value);
    }

    public final boolean d(int value) {
        return changed((Object) value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public final boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    // ---- resources ----

    final android.content.res.Resources resources() {
        return ((android.content.Context) consume(CompositionLocals.LocalContext)).getResources();
    }

    public final String stringResource(int id) {
        return resources().getString(id);
    }

    public final String stringResource(int id, Object[] args) {
        return resources().getString(id, args);
    }

    // ---- composition locals ----

    public final Object consume(Object local) {
        return top().locals.get(local);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final Object current(Object local) {
        return consume(local);
    }

    public final CompositionLocals currentLocalMap() {
        return top().locals;
    }

    public final CompositionLocals currentLocals() {
        return top().locals;
    }

    public final CompositionLocals compositionContext() {
        return top().locals;
    }

    public final CompositionLocals l() {
        return top().locals;
    }

    public final CompositionLocals getCompositionLocals() {
        return top().locals;
    }

    public final CompositionLocals currentCompositionLocalMap() {
        return top().locals;
    }

    public final CompositionLocals currentLocalValues() {
        return top().locals;
    }

    /** Opens a group whose locals are the current ones plus values (a ProvidedValue or an array/list of them). */
    public final void startProviders(Object values) {
        CompositionLocals locals = top().locals.with(values);
        startGroupInternal(PROVIDER_KEY, null).locals = locals;
    }

    public final void endProviders() {
        endGroupInternal();
    }

    /** Re-runs the whole composition (the stand-in has no partial recomposition). */
    public final void recompose(Object invalidations, Object shouldPause) {
        Recomposer.invalidate();
    }
}
