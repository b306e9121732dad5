/*
 * Static UI functions for a settings screen that each open a restart group on a Canvas2. Each
 * builds change bits by comparing its arguments, and either emits layout nodes, text and dialogs
 * or skips the group. Each ends by storing a lambda that holds its own arguments, so the group can
 * be replayed with the same inputs. Dialog state such as a chosen duration or a text field is kept
 * in the canvas's remembered values across passes. flattenTree turns a channel tree into
 * depth-tagged pairs for the move dialog. CacheDurations pairs duration labels with lengths in
 * seconds.
 */
package unnamed;

import java.util.List;

public abstract class SettingsComponents {

    /**
     * Five pairs of a string resource and a length in seconds, in ascending order, with the zero
     * entry last. The static block builds it once.
     */
    public static final List CacheDurations;

    static {
        ValuePair[] pairs = new ValuePair[5];
        Integer res1 = R.string.ban_10_minutes;
        // 600 = 10 × 60, matching the ten-minute label. The next entries are 3600 = 60 × 60, 86400
        // = 24 × 3600 and 604800 = 7 × 86400.
        Long dur1 = 600L;
        pairs[0] = new ValuePair(res1, dur1);
        Integer res2 = R.string.ban_1_hour;
        Long dur2 = 3600L;
        pairs[1] = new ValuePair(res2, dur2);
        Integer res3 = R.string.ban_1_day;
        Long dur3 = 86400L;
        pairs[2] = new ValuePair(res3, dur3);
        Integer res4 = R.string.ban_1_week;
        Long dur4 = 604800L;
        pairs[3] = new ValuePair(res4, dur4);
        Integer res5 = R.string.ban_permanent;
        // Zero is paired with the permanent label rather than with a length of time.
        Long dur5 = 0L;
        pairs[4] = new ValuePair(res5, dur5);
        CacheDurations = ListUtils.listOf(pairs);
    }

    /**
     * Lays out a column with 8-dp gaps. It holds a bold, muted 13sp details caption indented by
     * 4dp, then a panel whose content is ServerInfoLambda kind 3 built over the four actions.
     */
    public static final void DrawInfoPanel(Action title, Action body, Action footer, Action extra, Canvas2 canvas, int i) {
        // These getClass calls throw NullPointerException for a null title, body or footer before
        // any group is opened. extra is not checked here.
        title.getClass();
        body.getClass();
        footer.getClass();
        canvas.startRestartGroup(-1454682502);
        // Each argument fills one slot of change bits: title 4 or 2, body 32 or 16, footer 256 or
        // 128, extra 2048 or 1024. The higher value is used when the canvas reports a new
        // instance.
        int i1 = i | (canvas.changedInstance(title) ? 4 : 2) | (canvas.changedInstance(body) ? 32 : 16) | (canvas.changedInstance(footer) ? 256 : 128) | (canvas.changedInstance(extra) ? 2048 : 1024);
        // The second argument is false only when every "unchanged" bit is set and bit 0 is clear.
        // For example, i = 0 with nothing changed gives i1 = 2|16|128|1024 = 1170, and 1170 &
        // 0x493 = 1170.
        if (canvas.shouldRender(i1 & 1, (i1 & 0x493) != 1170)) {
            Painter icon = Icons.columnPolicy(new SpacedArrangement(8.0F, true, new AlignmentRule((byte) 1)), LayoutSlots.start, canvas, 6);
            // Node setup used by every layout in this class. It reads the key hash and the current
            // locals, starts a node, creates it on first insertion or reuses the existing one,
            // then sets policy, locals, key hash and modifier in that order before any children.
            int hashCode = Long.hashCode(canvas.keyHash);
            LocalMap locals = canvas.currentLocals();
            ModifierRoot root = ModifierRoot.instance;
            Modifier w = Checks.materialize(canvas, root);
            UiNode.companion.getClass();
            canvas.startNode();
            if (canvas.inserting) {
                canvas.createNode(NodeFactories.layoutNode);
            } else {
                canvas.reuseNode();
            }
            Updater.set(LayoutSlots.setPolicy, canvas, icon);
            Updater.set(LayoutSlots.setLocals, canvas, locals);
            Integer integer = hashCode;
            Updater.set(LayoutSlots.setKeyHash, canvas, integer);
            Updater.applyKeyHash(canvas);
            Updater.set(LayoutSlots.setModifier, canvas, w);
            String s = Updater.string(R.string.details, canvas);
            long n = ContentDefaults.mutedText;
            long l = UiHelpers.sp(13);
            TextWeight weight = TextWeight.strong;
            TextViews.text(s, Paddings.padding(root, 4.0F, 0.0F, 0.0F, 0.0F, 14), n, l, null, weight, 0L, null, 0L, 0, false, 0, 0, null, canvas,
                    1597488, 0, 262056);
            Coroutines.panel(Composables.lambda(353318497, new ServerInfoLambda(title, extra, body, footer, (byte) 3), canvas), canvas, 6);
            // Closes the node opened by startNode. It is reached only on the render path, which
            // keeps start and end paired.
            canvas.end(true);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            // The block captures the original i, not i1, so a replay recomputes the change bits
            // from fresh comparisons.
            scope.block = new DrawInfoPanelLambda((byte) 0, i, title, body, footer, extra);
        }
    }

    /**
     * Shows a ban dialog titled with the item's name. The confirm slot is ServerInfoLambda kind 5
     * and the body is EditContentLambda. Both receive the same remembered duration and text state,
     * so the body's edits reach the confirm action.
     */
    public static final void ShowEditDialog(MediaItem item, Acceptor accept, Action close, Canvas2 canvas, int i) {
        accept.getClass();
        close.getClass();
        canvas.startRestartGroup(-80813978);
        // Only item and accept are compared. close is not, so its slot bits come only from the
        // caller's i.
        int i1 = i | (canvas.changedInstance(item) ? 4 : 2) | (canvas.changedInstance(accept) ? 32 : 16);
        if (canvas.shouldRender(i1 & 1, (i1 & 0x93) != 146)) {
            // On the first pass the empty marker is found and a LongState of 3600 is stored, the
            // same value as the one-hour entry of CacheDurations. Later passes get the same object
            // back, so the chosen duration survives recomposition.
            Object o = canvas.rememberedValue();
            Marker empty = Remembered.empty;
            if (o == empty) {
                o = new LongState(3600L);
                canvas.remember(o);
            }
            LongState duration = (LongState) o;
            // Remembered values are read back in call order, so the text state must stay second,
            // after the duration.
            Object o1 = canvas.rememberedValue();
            if (o1 == empty) {
                o1 = States.mutable("");
                canvas.remember(o1);
            }
            StateHolder text = (StateHolder) o1;
            // item is not null-checked above but is dereferenced here for its name.
            String s = Updater.formatString(R.string.ban_client, new Object[]{item.name}, canvas);
            VectorIcon icon = EditIcons.edit();
            long tint = ContentDefaults.dialogTint;
            UiHelpers.dialog(close, s, icon, Updater.string(R.string.ban_action, canvas), tint, Composables.lambda(-1263878043, new ServerInfoLambda(accept, duration, text, close, (byte) 5), canvas),
                    Composables.lambda(18969180, new EditContentLambda(duration, text, (byte) 0), canvas), canvas, 1769478, 0);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            // Kind 0 of EditDialogLambda. ShowConfirmDialog stores kind 1 with the same argument
            // order.
            scope.block = new EditDialogLambda(item, accept, close, i, (byte) 0);
        }
    }

    /**
     * Builds a full-width row clipped to 8-dp rounded corners, clickable with content as its
     * action and padded by 6dp vertically. Inside it, ComposeContentLambda kind 0 is shown with
     * sizeLocal set to a zero Dimension, followed by s as 14sp primary text indented by 10dp.
     */
    public static final void LabelWithToggle(String s, boolean z, Action content, Canvas2 canvas, int i) {
        canvas.startRestartGroup(-1781987788);
        int i1 = (canvas.changed(s) ? 4 : 2) | i | (canvas.changedBoolean(z) ? 32 : 16);
        // content is compared only when the caller left bits 0x180 of i clear. Otherwise the
        // caller's bits for that slot are kept as given.
        int i2 = (i & 0x180) == 0 ? i1 | (canvas.changedInstance(content) ? 256 : 128) : i1;
        if (canvas.shouldRender(i2 & 1, (i2 & 0x93) != 146)) {
            ModifierRoot root = ModifierRoot.instance;
            Modifier w = Paddings.symmetric(Interactions.clickable(Clips.clip(Sizes.fillWidth(root, 1.0F), Shapes.rounded(8.0F)), false, null, null, content, 15), 0.0F, 6.0F, 1);
            VerticalAlignment alignment = LayoutSlots.centerVertically;
            RowPolicy rowPolicy = Rows.policy(Composables.rowStart, alignment, canvas, 48);
            int hashCode = Long.hashCode(canvas.keyHash);
            LocalMap locals = canvas.currentLocals();
            Modifier w1 = Checks.materialize(canvas, w);
            UiNode.companion.getClass();
            canvas.startNode();
            if (canvas.inserting) {
                canvas.createNode(NodeFactories.layoutNode);
            } else {
                canvas.reuseNode();
            }
            Updater.set(LayoutSlots.setPolicy, canvas, rowPolicy);
            Updater.set(LayoutSlots.setLocals, canvas, locals);
            Integer integer = hashCode;
            Updater.set(LayoutSlots.setKeyHash, canvas, integer);
            Updater.applyKeyHash(canvas);
            Updater.set(LayoutSlots.setModifier, canvas, w1);
            Interactions.provide(Locals.sizeLocal.provides(new Dimension(0.0F)), Composables.lambda(912103000, new ComposeContentLambda(z, content, (byte) 0), canvas), canvas, 56);
            long j = ContentDefaults.primaryText;
            long l = UiHelpers.sp(14);
            // i2 & 0xe forwards the label's change bits to the text call's first slot.
            TextViews.text(s, Paddings.padding(root, 10.0F, 0.0F, 0.0F, 0.0F, 14), j, l, null, null, 0L, null, 0L, 0, false, 0, 0, null, canvas,
                    i2 & 0xe | 0x6030, 0, 262120);
            canvas.end(true);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelToggleLambda(s, z, content, i);
        }
    }

    /**
     * Draws a full-width column with 16-dp rounded corners, the surface background and a 1-dp
     * border, and runs content inside it with ColumnContext.instance. Only i is tested, because
     * content is not compared.
     */
    public static final void ProgressIndicator(ContentLambda content, Canvas2 canvas, int i) {
        canvas.startRestartGroup(-1800340633);
        if (canvas.shouldRender(i & 1, (i & 3) != 2)) {
            Modifier w = Borders.border(Coroutines.background(Clips.clip(Sizes.fillWidth(ModifierRoot.instance, 1.0F), Shapes.rounded(16.0F)), Palette.surface, ShapeDefaults.rectangle), 1.0F, Checks.color(184549375),
                    Shapes.rounded(16.0F));
            Painter icon = Icons.columnPolicy(Composables.columnTop, LayoutSlots.start, canvas, 0);
            int hashCode = Long.hashCode(canvas.keyHash);
            LocalMap locals = canvas.currentLocals();
            Modifier w1 = Checks.materialize(canvas, w);
            UiNode.companion.getClass();
            canvas.startNode();
            if (canvas.inserting) {
                canvas.createNode(NodeFactories.layoutNode);
            } else {
                canvas.reuseNode();
            }
            Updater.set(LayoutSlots.setPolicy, canvas, icon);
            Updater.set(LayoutSlots.setLocals, canvas, locals);
            Integer integer = hashCode;
            Updater.set(LayoutSlots.setKeyHash, canvas, integer);
            Updater.applyKeyHash(canvas);
            Updater.set(LayoutSlots.setModifier, canvas, w1);
            Integer integer1 = 54;
            content.invoke(ColumnContext.instance, canvas, integer1);
            canvas.end(true);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressLambda(content, i, (byte) 0);
        }
    }

    /**
     * Draws one row for a group entry. It has an optional divider, a 28-dp icon box, the name in
     * the remaining width, and a trailing content slot. z marks the selected row and z1 the
     * enabled row. z3 suppresses the divider. entry must be a ServerGroup or the casts below
     * throw.
     */
    public static final void DrawStatusItem(StatusEntry entry, String s, boolean z, boolean z1, boolean z3, Modifier w, ComposeSlot content, Canvas2 canvas, int i) {
        ShapeSpec rectangle = ShapeDefaults.rectangle;
        canvas.startRestartGroup(-273670668);
        int i1 = i | (canvas.changedInstance(entry) ? 4 : 2) | (canvas.changed(s) ? 32 : 16) | (canvas.changedBoolean(z) ? 256 : 128) | (canvas.changedBoolean(z1) ? 2048 : 1024)
                | (canvas.changedBoolean(z3) ? 16384 : 8192) | (canvas.changed(w) ? 131072 : 65536);
        // 599186 is 0x92492. It includes 0x80000, which no comparison above sets, so that bit
        // comes from the caller's i for the content slot.
        if (canvas.shouldRender(i1 & 1, (0x92493 & i1) != 599186)) {
            ModifierRoot root = ModifierRoot.instance;
            // When z3 is false, a 1-dp full-width line is drawn before the row. Each branch opens
            // a replace group with its own key, and the single end(false) that follows closes
            // whichever one was opened.
            if (!z3) {
                canvas.startReplaceGroup(-1004500901);
                Boxes.box(Coroutines.background(Sizes.height(Sizes.fillWidth(root, 1.0F), 1.0F), Checks.color(234881023), rectangle), canvas, 6);
            } else {
                canvas.startReplaceGroup(-1074688626);
            }
            canvas.end(false);
            // The chain applies full width, a 10%-alpha accent background when z or a transparent
            // one otherwise, then w, padding of 14dp at the start and 6dp at the end, a minimum
            // height of 52dp, and alpha 1.0 when z1 or 0.45 when not.
            Modifier w1 = Coroutines.alpha(Sizes.heightIn(Paddings.padding(Coroutines.background(Sizes.fillWidth(root, 1.0F), z ? Colors.withAlpha(0.1F, ContentDefaults.accent) : Colors.transparent, rectangle).then(w), 14.0F, 0.0F, 6.0F,
                    0.0F, 10), 52.0F, 0.0F, 2), z1 ? 1.0F : 0.45F);
            VerticalAlignment alignment = LayoutSlots.centerVertically;
            RowPolicy rowPolicy = Rows.policy(new SpacedArrangement(12.0F, true, new AlignmentRule((byte) 1)), alignment, canvas, 54);
            int hashCode = Long.hashCode(canvas.keyHash);
            LocalMap locals = canvas.currentLocals();
            Modifier w2 = Checks.materialize(canvas, w1);
            UiNode.companion.getClass();
            canvas.startNode();
            boolean inserting = canvas.inserting;
            NodeConstructor factory = NodeFactories.layoutNode;
            if (inserting) {
                canvas.createNode(factory);
            } else {
                canvas.reuseNode();
            }
            NodeSetter setPolicy = LayoutSlots.setPolicy;
            Updater.set(setPolicy, canvas, rowPolicy);
            NodeSetter setLocals = LayoutSlots.setLocals;
            Updater.set(setLocals, canvas, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = LayoutSlots.setKeyHash;
            Updater.set(setKeyHash, canvas, integer);
            Updater.applyKeyHash(canvas);
            NodeSetter setModifier = LayoutSlots.setModifier;
            Updater.set(setModifier, canvas, w2);
            Modifier w3 = Coroutines.background(Clips.clip(Sizes.size(root, 28.0F), Shapes.rounded(8.0F)), Checks.color(234881023), rectangle);
            BoxPolicy boxPolicy = Boxes.policy(LayoutSlots.center, false);
            int hashCode1 = Long.hashCode(canvas.keyHash);
            LocalMap boxLocals = canvas.currentLocals();
            Modifier w4 = Checks.materialize(canvas, w3);
            canvas.startNode();
            if (canvas.inserting) {
                canvas.createNode(factory);
            } else {
                canvas.reuseNode();
            }
            Updater.set(setPolicy, canvas, boxPolicy);
            Updater.set(setLocals, canvas, boxLocals);
            // Sets and applies the box node's key hash in one call, where the row above used set
            // and applyKeyHash separately.
            Ops.setKeyHash(hashCode1, canvas, setKeyHash, canvas);
            Updater.set(setModifier, canvas, w4);
            // An iconId above 0 shows the avatar for s. Zero or a negative id falls back to the
            // shield icon.
            if (((ServerGroup) entry).iconId > 0L) {
                canvas.startReplaceGroup(1036929769);
                // i1 & 0x70 passes s's change bits through, since s is the second argument of
                // Avatars.show.
                Avatars.show(((ServerGroup) entry).iconId, s, 18.0F, canvas, i1 & 0x70 | 0x180, 0);
                canvas.end(false);
            } else {
                canvas.startReplaceGroup(2080102640);
                VectorIcon shield = UiHelpers.shieldIcon;
                if (shield == null) {
                    // Built once and cached for later calls
                    VectorBuilder builder = new VectorBuilder("Outlined.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidBrush brush = new SolidBrush(Colors.black);
                    Painter2 path = new Painter2((byte) 2);
                    // The path has two closed subpaths on a 24-by-24 viewport: an outer outline
                    // starting at (12, 2) and an inner one starting at (18, 11.09). Both are
                    // filled with a black SolidBrush.
                    path.moveTo(12.0F, 2.0F);
                    path.lineTo(4.0F, 5.0F);
                    path.verticalLineRelative(6.09F);
                    path.curveRelative(0.0F, 5.05F, 3.41F, 9.76F, 8.0F, 10.91F);
                    path.curveRelative(4.59F, -1.15F, 8.0F, -5.86F, 8.0F, -10.91F);
                    path.verticalLineTo(5.0F);
                    path.lineTo(12.0F, 2.0F);
                    path.close();
                    path.moveTo(18.0F, 11.09F);
                    path.curveRelative(0.0F, 4.0F, -2.55F, 7.7F, -6.0F, 8.83F);
                    path.curveRelative(-3.45F, -1.13F, -6.0F, -4.82F, -6.0F, -8.83F);
                    path.verticalLineRelative(-4.7F);
                    path.lineRelative(6.0F, -2.25F);
                    path.lineRelative(6.0F, 2.25F);
                    path.verticalLineTo(11.09F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, brush);
                    shield = builder.build();
                    UiHelpers.shieldIcon = shield;
                }
                long tint = ContentDefaults.iconTint;
                IconViews.icon(shield, null, Sizes.size(root, 16.0F), tint, canvas, 432, 0);
                canvas.end(false);
            }
            // Closes the icon box. The row stays open for the name and the content slot.
            canvas.end(true);
            String label = ((ServerGroup) entry).name;
            // When z1 is false the text is always muted, whatever z is. Otherwise it uses the
            // selected colour when z and the primary colour when not.
            long l = !z1 ? ContentDefaults.mutedText : z ? ContentDefaults.selectedText : ContentDefaults.primaryText;
            TextWeight weight = z ? TextWeight.strong : TextWeight.regular;
            long l1 = UiHelpers.sp(15);
            TextViews.text(label, new WeightModifier(1.0F, true), l, l1, null, weight, 0L, null, 0L, 2, false, 1, 0, null, canvas, 24576, 24960,
                    241576);
            // i1 >> 9 & 0xe moves z1's slot (1024 or 2048) down to the first slot (2 or 4), since
            // z1 is content's first argument. For example, a changed z1 gives 2048 >> 9 = 4.
            content.invoke(z1, canvas, i1 >> 9 & 0xe | 0x30);
            canvas.end(true);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusItemLambda(entry, s, z, z1, z3, w, content, i);
        }
    }

    /**
     * Shows a kick dialog titled with the item's name. A remembered Boolean state starting at
     * false and an empty text state are shared by the confirm lambda (ServerInfoLambda kind 4) and
     * the body, ConfirmContentLambda.
     */
    public static final void ShowConfirmDialog(MediaItem item, Acceptor accept, Action close, Canvas2 canvas, int i) {
        accept.getClass();
        close.getClass();
        canvas.startRestartGroup(-1925168269);
        int i1 = i | (canvas.changedInstance(item) ? 4 : 2) | (canvas.changedInstance(accept) ? 32 : 16);
        if (canvas.shouldRender(i1 & 1, (i1 & 0x93) != 146)) {
            // The read order, checked state first and then text, must match the remember order on
            // later passes.
            Object o = canvas.rememberedValue();
            Marker empty = Remembered.empty;
            if (o == empty) {
                o = States.mutable(Boolean.FALSE);
                canvas.remember(o);
            }
            StateHolder checked = (StateHolder) o;
            Object o1 = canvas.rememberedValue();
            if (o1 == empty) {
                o1 = States.mutable("");
                canvas.remember(o1);
            }
            StateHolder text = (StateHolder) o1;
            String s = Updater.formatString(R.string.kick_client, new Object[]{item.name}, canvas);
            VectorIcon icon = ConfirmIcons.confirm();
            long tint = ContentDefaults.dialogTint;
            UiHelpers.dialog(close, s, icon, Updater.string(R.string.kick_action, canvas), tint, Composables.lambda(54551380, new ServerInfoLambda(accept, checked, text, close, (byte) 4), canvas),
                    Composables.lambda(1168109629, new ConfirmContentLambda(checked, text, (byte) 0), canvas), canvas, 1769478, 0);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            scope.block = new EditDialogLambda(item, accept, close, i, (byte) 1);
        }
    }

    /**
     * Shows a move dialog whose body lists the flattened channel tree for the item. The list is
     * rebuilt only when list or z changes. The dismiss slot closes through DismissLambda kind 0.
     */
    public static final void ShowTreeDialog(MediaItem item, List list, boolean z, ChangeListener change, Action close, Canvas2 canvas, int i) {
        list.getClass();
        change.getClass();
        close.getClass();
        canvas.startRestartGroup(-799596747);
        int i1 = i | (canvas.changedInstance(item) ? 4 : 2) | (canvas.changed(list) ? 32 : 16) | (canvas.changedBoolean(z) ? 256 : 128) | (canvas.changedInstance(change) ? 2048 : 1024);
        int i2 = 1;
        if (canvas.shouldRender(i1 & 1, (i1 & 0x2493) != 9362)) {
            // i4 is 1 when list's slot reads as changed (bits 0x70 equal 32) or z's slot does
            // (bits 0x380 equal 256). For example, a changed list puts 32 there and forces a
            // rebuild. Changes to item or change alone reuse the remembered list.
            int i4 = ((i1 & 0x70) != 32 ? 0 : 1) | ((i1 & 0x380) != 256 ? 0 : i2);
            Object o = canvas.rememberedValue();
            if (i4 != 0 || o == Remembered.empty) {
                NodeCollection builder = ListUtils.newBuilder();
                // The walk starts at depth 0, so top-level channels are paired with 0.
                flattenTree(z, builder, list, 0);
                o = ListUtils.build(builder);
                canvas.remember(o);
            }
            List list1 = (List) o;
            UiHelpers.dialog(close, Updater.formatString(R.string.move_client, new Object[]{item.name}, canvas), States.treeIcon(), Updater.string(R.string.move_action, canvas), 0L,
                    Composables.lambda(2041550068, new DismissLambda(close, (byte) 0), canvas), Composables.lambda(651168427, new TreeDialogLambda(list1, item, change, (byte) 0), canvas), canvas,
                    1769478, 16);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            scope.block = new TreeDialogLambda2(item, list, z, change, close, i);
        }
    }

    // Flattens the tree into (info, depth) pairs
    public static final void flattenTree(boolean z, NodeCollection out, List list, int i) {
        // Pre-order walk: each node is added before its children, tagged with depth i. When z is
        // false, a node whose restriction() is non-null is left out, but its children are still
        // visited at i + 1. For example, a restricted root with one child yields only (child, 1).
        for (ChannelNode node : (List<ChannelNode>) list) {
            if (z || node.info.restriction() == null) {
                ChannelInfo info = node.info;
                Integer integer = i;
                out.add(new ValuePair(info, integer));
            }
            // Recursion depth follows tree depth, and node.children must be non-null for the loop
            // to iterate.
            flattenTree(z, out, node.children, i + 1);
        }
    }

    /**
     * Draws s as bold, muted 13sp text indented by 4dp, the same style as DrawInfoPanel's caption.
     */
    public static final void ShowCaption(String s, Canvas2 canvas, int i) {
        canvas.startRestartGroup(1792611870);
        int i1 = i | (canvas.changed(s) ? 4 : 2);
        if (canvas.shouldRender(i1 & 1, (i1 & 3) != 2)) {
            long n = ContentDefaults.mutedText;
            long l = UiHelpers.sp(13);
            TextWeight weight = TextWeight.strong;
            // i1 & 0xe forwards s's change bits to the text call's first slot.
            TextViews.text(s, Paddings.padding(ModifierRoot.instance, 4.0F, 0.0F, 0.0F, 0.0F, 14), n, l, null, weight, 0L, null, 0L, 0, false, 0, 0, null, canvas,
                    i1 & 0xe | 0x186030, 0, 262056);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionLambda(s, i, (byte) 0);
        }
    }

    /**
     * Shows a dialog titled with server_groups and passes item.name in the slot where the other
     * dialogs pass an action label. ListDialogLambda receives the list, options, both strings,
     * close1, item, accept and change.
     */
    public static final void ShowListDialog(MediaItem item, List list, Acceptor accept, Action close, String s, ListOptions options, ChangeListener change, String s1, Action close1, Canvas2 canvas,
            int i) {
        list.getClass();
        accept.getClass();
        close.getClass();
        canvas.startRestartGroup(-1573334668);
        // close is not compared, so its slot (2048 or 1024) comes only from i. The mask 0x2492493
        // and the value 38347922 (0x2492492) include that slot.
        int i1 = i | (canvas.changedInstance(item) ? 4 : 2) | (canvas.changed(list) ? 32 : 16) | (canvas.changedInstance(accept) ? 256 : 128) | (canvas.changed(s) ? 16384 : 8192)
                | (canvas.changedInstance(options) ? 131072 : 65536) | (canvas.changedInstance(change) ? 1048576 : 524288) | (canvas.changed(s1) ? 8388608 : 4194304)
                | (canvas.changedInstance(close1) ? 67108864 : 33554432);
        if (canvas.shouldRender(i1 & 1, (0x2492493 & i1) != 38347922)) {
            String s2 = Updater.string(R.string.server_groups, canvas);
            String name = item.name;
            UiHelpers.dialog(close, s2, Updater.listIcon(), name, 0L, Composables.lambda(-962777805, new DismissLambda(close, (byte) 1), canvas),
                    Composables.lambda(1115470058, new ListDialogLambda(list, options, s1, close1, item, s, accept, change), canvas), canvas, 1769478, 16);
        } else {
            canvas.skipGroup();
        }
        RestartScope scope = canvas.endRestartGroup();
        if (scope != null) {
            scope.block = new ListDialogLambda2(item, list, accept, close, s, options, change, s1, close1, i);
        }
    }
}
