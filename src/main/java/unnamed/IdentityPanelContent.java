/*
 * Emits a column panel of channel details. It shows an optional highlighted banner, a row of type
 * and codec labels, a description card, a row of whichever actions are present, and a details
 * footer shown only when a top or bottom action exists. Every optional part opens a group with a
 * distinct key in each branch and closes it, so the composer's group structure matches on every
 * pass whichever parts are shown. The whole node is skipped when the composer reports no change.
 */
package unnamed;

public final class IdentityPanelContent implements ComposeSlot {
    public final Action actionOne, actionTwo, actionThree, bottomContent, topContent;
    public final ChannelInfo info;
    public final MutableValue textState;
    public final boolean enableFlag, showBanner;
    public final int index;

    public IdentityPanelContent(boolean showBanner, ChannelInfo info, Action topContent, Action bottomContent, int index, MutableValue textState,
                                Action actionOne, Action actionTwo, Action actionThree, boolean enableFlag) {

        this.showBanner = showBanner;
        this.info = info;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.index = index;
        this.textState = textState;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.enableFlag = enableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Canvas2 composer = (Canvas2) obj2;
        int intValue = ((Integer) obj3).intValue();
        int i = intValue & 1;
        // The second argument is false only when bit 4 is set and bit 0 is clear, for example 16
        // or 18 but not 17.
        if (composer.shouldCompose(i, (intValue & 17) != 16)) {
            LayoutPolicy policy = ColumnLayouts.policy(new SpacedArrangement(10.0f, true, new ArrangementAlign((byte) 1)), NodeProps.DEFAULT_ALIGNMENT, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            ModifierChain modifier = ModifierChain.EMPTY;
            ResolvedModifier resolved = Checks.materialize(composer, modifier);
            composer.startNode();
            // A new node is created while inserting, and otherwise the existing one is reused
            // before its properties are set.
            if (composer.inserting) {
                composer.createNode(NodeFactories.NEW_NODE);
            } else {
                composer.reuseNode();
            }
            // Policy, locals, hash and modifier are applied to the node before any child content
            // is emitted.
            ComposeOps.set(NodeProps.SET_POLICY, composer, policy);
            ComposeOps.set(NodeProps.SET_LOCALS, composer, locals);
            ComposeOps.set(NodeProps.SET_HASH, composer, Integer.valueOf(hashCode));
            ComposeOps.updateHash(composer);
            ComposeOps.set(NodeProps.SET_MODIFIER, composer, resolved);
            // Both branches start a group with a different key, and the shared endGroup that
            // follows closes whichever was opened.
            if (this.showBanner) {
                composer.startGroup(625614375);
                Label.show(ComposeOps.stringResource(R.string.highlighted, composer), null, Palette.HIGHLIGHT, ContentRenderer.sp(13), null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262058);
            } else {
                composer.startGroup(-2080676494);
            }
            composer.endGroup(false);
            ChannelInfo info = this.info;
            // Permanent wins over semi-permanent, and anything else counts as temporary.
            String typeLabel = ComposeOps.stringResource(info.permanent ? R.string.channel_permanent : info.semiPermanent ? R.string.channel_semi_permanent : R.string.channel_temporary, composer);
            // Codec 5 gets the music label and every other codec the voice label, joined by a
            // middle dot to the quality text.
            String codecLabel = ComposeOps.stringResource(info.codec == 5 ? R.string.codec_music : R.string.codec_voice, composer) + " \u00b7 "
                    + ComposeOps.formattedString(R.string.codec_quality, new Object[]{info.codecQuality}, composer);
            FlowLayouts.flowRow(null, new SpacedArrangement(6.0f, true, new ArrangementAlign((byte) 1)), new SpacedArrangement(6.0f, true, new ArrangementAlign((byte) 1)), null, 0, 0,
                    Lambdas.composable(-143247701, new PanelHeader(info, this.index, typeLabel, codecLabel), composer), composer, 1573296, 57);
            // The description is trimmed before it reaches the card.
            String description = StringUtils.trim(info.description).toString();
            Coroutines.card(null, Lambdas.composable(1474326431, new DescriptionCard(description, this.textState, (byte) 0), composer), composer, 48);
            composer.startGroup(625691015);
            // Only the non-null actions are added, so the list holds zero to three buttons in the
            // fixed order one, two, three.
            ListBuilder actions = ArrayUtils.newBuilder();
            Action first = this.actionOne;
            if (first != null) {
                composer.startGroup(-460356800);
                actions.add(Lambdas.composable(2020196390, new ActionButton(first, (byte) 5), composer));
            } else {
                composer.startGroup(-1386008033);
            }
            composer.endGroup(false);
            Action second = this.actionTwo;
            // Unlike its neighbours, this branch closes its group inside each arm; the group
            // structure is the same.
            if (second != null) {
                composer.startGroup(-460350197);
                actions.add(Lambdas.composable(-1757090083, new ToggleButton(this.enableFlag, second), composer));
                composer.endGroup(false);
            } else {
                composer.startGroup(-1385516001);
                composer.endGroup(false);
            }
            Action third = this.actionThree;
            if (third != null) {
                composer.startGroup(-460334586);
                actions.add(Lambdas.composable(1626997470, new ActionButton(third, (byte) 6), composer));
            } else {
                composer.startGroup(-1385313633);
            }
            composer.endGroup(false);
            ListBuilder builtActions = ArrayUtils.build(actions);
            composer.endGroup(false);
            // The action row is emitted only when at least one action was added.
            if (!builtActions.isEmpty()) {
                composer.startGroup(625721807);
                Coroutines.actionRow(Lambdas.composable(-1562908293, new ActionRowContent(builtActions, (byte) 0), composer), composer, 6);
            } else {
                composer.startGroup(-2077399918);
            }
            composer.endGroup(false);
            Action top = this.topContent;
            Action bottom = this.bottomContent;
            // The footer appears when either action exists, and the footer buttons receive both,
            // one of which may be null.
            if (top == null && bottom == null) {
                composer.startGroup(-2076626158);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2077323844);
                String footerTitle = ComposeOps.stringResource(R.string.details, composer);
                Label.show(footerTitle, Paddings.padding(modifier, 4.0f, 2.0f, 0.0f, 0.0f, 12), Palette.SUBTLE, ContentRenderer.sp(13), null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597488, 0, 262056);
                Coroutines.actionRow(Lambdas.composable(-1638746854, new FooterButtons(top, bottom, (byte) 3), composer), composer, 6);
                composer.endGroup(false);
            }
            // Passing true closes the node group opened by startNode.
            composer.endGroup(true);
        } else {
            // Nothing changed, so the whole node's group is skipped.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
