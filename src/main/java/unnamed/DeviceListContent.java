/*
 * Emits a scrollable column of device choices into Canvas2: a header item for the device itself,
 * then one item per ChannelEntry, with a subtitle placed either after the header or after one
 * chosen entry. A shared IntState holds the selection: 0 selects the header, and a channel id
 * selects the matching entry. Click callbacks are kept in remembered slots and rebuilt only when
 * first needed or, for entries, when their channel changes. Every startReplaceGroup is paired with
 * an end(false), and the final end(true) closes the node opened by startReusableNode.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class DeviceListContent implements ComposeSlot {
    public final int selectedIndex;
    public final String subtitle;
    public final int subtitleId;
    public final List items;
    public final IntState selectionState;
    public final Set enabledIds;

    public DeviceListContent(int selectedIndex, String subtitle, int subtitleId, List items, IntState selectionState, Set enabledIds) {
        this.selectedIndex = selectedIndex;
        this.subtitle = subtitle;
        this.subtitleId = subtitleId;
        this.items = items;
        this.selectionState = selectionState;
        this.enabledIds = enabledIds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        Canvas2 canvas2 = (Canvas2) obj2;
        int changedFlags = (Integer) obj3;
        composeScope.getClass();
        // The body runs only when shouldExecute agrees, given bit 0 of changedFlags and whether
        // bits 0 and 4 differ from bit 4 alone; otherwise skipToGroupEnd keeps the earlier output.
        if (canvas2.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // Full width, height bounded from 0 to 420, scrolling vertically with a scroll state
            // remembered across recompositions.
            ViewModifier modifier = Scrolling.verticalScroll(Sizing.heightIn(Sizing.fillMaxWidth(BaseModifier.companion, 1.0f), 0.0f, 420.0f, 1), Scrolling.rememberScrollState(canvas2), true);
            ToastUtils toastUtils = new ToastUtils((byte) 1);
            float f = 6;
            // Children are stacked from the start edge with a spacing of 6 between them.
            LayoutPolicy transition = ColumnLayout.measurePolicy(new SpacedArrangement(f, true, toastUtils), UiNodeFields.startAlignment, canvas2, 6);
            int intValue = Long.hashCode(canvas2.compoundKeyHash);
            LocalsMap localMap = canvas2.currentLocals();
            ViewModifier materialized = Checks.materialize(canvas2, modifier);
            UiNodeFactory.companion.getClass();
            // On first insertion a layout node is created, otherwise the existing one is reused;
            // the setValue calls that follow then apply policy, locals, key hash and modifier to
            // it.
            canvas2.startReusableNode();
            if (canvas2.inserting) {
                canvas2.createNode(NodeConstructors.layoutNode);
            } else {
                canvas2.useNode();
            }
            ComposeHelpers.setValue(UiNodeFields.setMeasurePolicy, canvas2, transition);
            ComposeHelpers.setValue(UiNodeFields.setLocals, canvas2, localMap);
            Integer keyHash = Integer.valueOf(intValue);
            ComposeHelpers.setValue(UiNodeFields.setCompositeKeyHash, canvas2, keyHash);
            ComposeHelpers.afterKeyHash(canvas2);
            ComposeHelpers.setValue(UiNodeFields.setModifier, canvas2, materialized);
            String title = ComposeHelpers.stringResource(R.string.device, canvas2);
            IntState state = this.selectionState;
            // The header shows as selected exactly when the shared state holds 0.
            boolean z = state.getIntValue() == 0;
            Object remembered = canvas2.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The header callback is built once, when the slot still holds EMPTY, and reused on
            // later passes.
            if (remembered == empty) {
                remembered = new StateLambda(state, (byte) 0);
                canvas2.updateRememberedValue(remembered);
            }
            DeviceListItems.item(title, 0, true, z, false, false, (Callback) remembered, canvas2, 1573296, 48);
            int i = this.selectedIndex;
            String str = this.subtitle;
            int i2 = this.subtitleId;
            // A negative selectedIndex puts the subtitle right under the header; otherwise it
            // appears after the entry at that position (see the check further down). Each branch
            // opens its own replace group so that both layouts keep separate slots.
            if (i < 0) {
                canvas2.startReplaceGroup(-141634627);
                DeviceListItems.subtitle(str, i2, canvas2, 0);
            } else {
                canvas2.startReplaceGroup(-95677309);
            }
            canvas2.end(false);
            canvas2.startReplaceGroup(-141632459);
            Iterator it = this.items.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which is reported through
                // throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChannelEntry entry = (ChannelEntry) next;
                ChannelInfo channelInfo = entry.holder.channel;
                ChannelPeer peer = channelInfo.getPeer();
                int channelId = channelInfo.id;
                // z2 is true when the channel id is in enabledIds or the channel has a peer; such
                // entries get no click callback.
                boolean z2 = this.enabledIds.contains(Integer.valueOf(channelId)) || peer != null;
                String label;
                // A peer's name wins, replaced by a dash line when blank; without a peer the
                // channel label is used, falling back to fallbackName when blank.
                if (peer != null) {
                    label = peer.name;
                    if (StringUtils.isBlank(label)) {
                        label = "———";
                    }
                } else {
                    label = channelInfo.getLabel();
                    if (StringUtils.isBlank(label)) {
                        label = channelInfo.fallbackName;
                    }
                }
                int number = entry.number;
                // An entry is selected when its channel id equals the shared state value.
                boolean z3 = channelId == state.getIntValue();
                boolean z4 = peer == null;
                Callback callback;
                if (z2) {
                    canvas2.startReplaceGroup(-265707475);
                    canvas2.end(false);
                    callback = null;
                } else {
                    canvas2.startReplaceGroup(-265696159);
                    // The entry callback captures the channel and the shared state, and is rebuilt
                    // when channelInfo changed or nothing was remembered yet.
                    boolean changed = canvas2.changed(channelInfo);
                    Object rememberedItem = canvas2.rememberedValue();
                    if (changed || rememberedItem == empty) {
                        rememberedItem = new PairLambda(channelInfo, state, (byte) 14);
                        canvas2.updateRememberedValue(rememberedItem);
                    }
                    callback = (Callback) rememberedItem;
                    canvas2.end(false);
                }
                DeviceListItems.item(label, number, false, z3, z2, z4, callback, canvas2, 0, 4);
                // With selectedIndex 2, the subtitle is emitted after the third entry, whose index
                // is 2.
                if (index == i) {
                    canvas2.startReplaceGroup(961262958);
                    DeviceListItems.subtitle(str, i2, canvas2, 0);
                } else {
                    canvas2.startReplaceGroup(-265590542);
                }
                canvas2.end(false);
                index = nextIndex;
            }
            // Closes the replace group opened for the entry loop; end(true) then closes the
            // reusable node.
            canvas2.end(false);
            canvas2.end(true);
        } else {
            canvas2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
