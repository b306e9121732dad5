/*
 * Combines many composable lambdas in one class, selected by the kind byte given at construction.
 * Kinds 0 and 1 are layout measure blocks: each measures the child with constraints derived from a
 * 10-unit inset on one axis, then reports a size reduced by twice that inset and hands placement
 * to a PlacementLambda. Kinds 2 to 11 are content blocks that decode the changed-flags integer,
 * emit text, icons or a slider track when the composer allows, and otherwise skip to the group
 * end. Any other kind adjusts a modifier by adding a graphics layer when the theme value read from
 * the composer is nonzero.
 */
package unnamed;

public final class ComposableLambda implements ComposeSlot {
    public final byte kind;

    @Override
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                MeasureScope measureScope = (MeasureScope) obj;
                IntMeasurable intMeasurable = (IntMeasurable) obj2;
                ConstraintBits constraintBits = (ConstraintBits) obj3;
                // 10 is rounded to pixels to get the inset. The constraints are built with 2 *
                // inset on the horizontal argument and 0 on the vertical one, and the reported
                // width loses 2 * inset: an inset of 25 and a measured width of 300 give a layout
                // width of 250.
                int iRoundToPx = measureScope.roundToPx(10.0f);
                Bounds bounds = intMeasurable.measure(Constraints.create(constraintBits.bits, iRoundToPx * 2, 0));
                // The measured bounds and the inset go to PlacementLambda with byte 1; the
                // vertical variant below passes byte 0.
                return measureScope.layout(bounds.width - (iRoundToPx * 2), bounds.height, EmptyAlignmentLines.INSTANCE, new PlacementLambda(bounds, iRoundToPx, (byte) 1));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) obj;
                IntMeasurable intMeasurable2 = (IntMeasurable) obj2;
                ConstraintBits constraintBits2 = (ConstraintBits) obj3;
                int iRoundToPx2 = measureScope2.roundToPx(10.0f);
                // Same as kind 0 on the vertical axis: the height loses 2 * inset and the width is
                // kept.
                Bounds bounds2 = intMeasurable2.measure(Constraints.create(constraintBits2.bits, 0, iRoundToPx2 * 2));
                return measureScope2.layout(bounds2.width, bounds2.height - (iRoundToPx2 * 2), EmptyAlignmentLines.INSTANCE, new PlacementLambda(bounds2, iRoundToPx2, (byte) 0));
            case 2:
                Acceptor acceptor = (Acceptor) obj;
                Canvas2 canvas2 = (Canvas2) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // When neither bit of mask 6 is set, they are filled from whether the acceptor
                // changed: 4 if it did, 2 if not, so the check below sees a decided state.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= canvas2.changed(acceptor) ? 4 : 2;
                }
                // Content is emitted when shouldSkip returns true and skipped otherwise. The
                // second argument compares bits 1, 2 and 16 with 18: flags 18 give false, while
                // flags 20 give 20 & 19 = 16 and so true.
                if (canvas2.shouldSkip(iIntValue & 1, (iIntValue & 19) != 18)) {
                    // Only the bits in mask 14 reach the acceptor; for example, flags 20 become 4.
                    acceptor.invoke(canvas2, Integer.valueOf(iIntValue & 14));
                    return Unit.INSTANCE;
                }
                canvas2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Holder holder = (Holder) obj;
                Canvas2 canvas22 = (Canvas2) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                holder.getClass();
                // These kinds do not test their first argument for changes, so only bits 1 and 16
                // matter; flags whose masked value equals 16 pass false.
                if (canvas22.shouldSkip(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    String strStringResource = Rects.stringResource(R.string.caption_label, canvas22);
                    long j = ContentDefaults.labelColor;
                    long jFontSize = ContentRenderer.fontSize(12);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Draws the caption label with horizontal padding 4, the content label colour
                    // and font size 12.
                    Painter2.drawText(strStringResource, ByteListDecoder.padding(modifierCompanion, 4.0f, 0.0f, 2), j, jFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, canvas22, 24624, 0, 262120);
                    return Unit.INSTANCE;
                }
                canvas22.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Indicator indicator = (Indicator) obj;
                Canvas2 canvas23 = (Canvas2) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                if ((iIntValue3 & 6) == 0) {
                    // Same flag fill as kind 2, but the indicator is compared with
                    // changedInstance.
                    iIntValue3 |= canvas23.changedInstance(indicator) ? 4 : 2;
                }
                if (canvas23.shouldSkip(iIntValue3 & 1, (iIntValue3 & 19) != 18)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // Renders the indicator's icon as the background of a full-width box padded
                    // with Spacing.small and Spacing.medium.
                    IconRenderer.render(ModifierOps.background(Sizing.padding(Sizing.fill(ByteListDecoder.padding(modifierCompanion2, 0.0f, Spacing.small, 1), 1.0f), Spacing.medium), indicator.icon, PackedFloats.center), canvas23, 0);
                    return Unit.INSTANCE;
                }
                canvas23.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                TextScope textScope = (TextScope) obj;
                Canvas2 canvas24 = (Canvas2) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                textScope.getClass();
                if (canvas24.shouldSkip(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    // Draws the caption text in the content text colour at font size 15.
                    Painter2.drawText(Rects.stringResource(R.string.caption_text, canvas24), null, ContentDefaults.textColor, ContentRenderer.fontSize(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, canvas24, 24576, 0, 262122);
                    return Unit.INSTANCE;
                }
                canvas24.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                TextScope textScope2 = (TextScope) obj;
                Canvas2 canvas25 = (Canvas2) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                textScope2.getClass();
                if (canvas25.shouldSkip(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    String strStringResource2 = Rects.stringResource(R.string.caption_identities, canvas25);
                    // The identities caption and then its note are emitted in that order as two
                    // caption lines.
                    SettingsScreens.captionText(strStringResource2, canvas25, 0);
                    SettingsScreens.captionText(Rects.stringResource(R.string.caption_identities_note, canvas25), canvas25, 0);
                    return Unit.INSTANCE;
                }
                canvas25.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                TextScope textScope3 = (TextScope) obj;
                Canvas2 canvas26 = (Canvas2) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                textScope3.getClass();
                if (canvas26.shouldSkip(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    String strStringResource3 = Rects.stringResource(R.string.caption_chat, canvas26);
                    SettingsScreens.captionText(strStringResource3, canvas26, 0);
                    return Unit.INSTANCE;
                }
                canvas26.skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                TextScope textScope4 = (TextScope) obj;
                Canvas2 canvas27 = (Canvas2) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                textScope4.getClass();
                if (canvas27.shouldSkip(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    String strStringResource4 = Rects.stringResource(R.string.caption_audio, canvas27);
                    SettingsScreens.captionText(strStringResource4, canvas27, 0);
                    return Unit.INSTANCE;
                }
                canvas27.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                TextScope textScope5 = (TextScope) obj;
                Canvas2 canvas28 = (Canvas2) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                textScope5.getClass();
                if (canvas28.shouldSkip(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    String strStringResource5 = Rects.stringResource(R.string.caption_streams, canvas28);
                    SettingsScreens.captionText(strStringResource5, canvas28, 0);
                    return Unit.INSTANCE;
                }
                canvas28.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                SliderState sliderState = (SliderState) obj;
                Canvas2 canvas29 = (Canvas2) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                sliderState.getClass();
                if (canvas29.shouldSkip(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                    // A box 14 wide, aligned to start, with the primary colour as its background.
                    Modifier modifierBackground = ModifierOps.background(Arrangements.sized(Sizing.width(modifierCompanion3, 14.0f), Alignments.start), Colors.primary, PackedFloats.center);
                    IconRenderer.render(modifierBackground, canvas29, 0);
                    return Unit.INSTANCE;
                }
                canvas29.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                SliderState sliderState2 = (SliderState) obj;
                Canvas2 canvas210 = (Canvas2) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                sliderState2.getClass();
                if ((iIntValue10 & 6) == 0) {
                    // Bit 8 chooses how the slider state is compared: changed when the bit is set,
                    // changedInstance when it is clear.
                    iIntValue10 |= ((iIntValue10 & 8) == 0 ? canvas210.changedInstance(sliderState2) : canvas210.changed(sliderState2)) ? 4 : 2;
                }
                if (canvas210.shouldSkip(iIntValue10 & 1, (iIntValue10 & 19) != 18)) {
                    ModifierCompanion modifierCompanion4 = ModifierCompanion.INSTANCE;
                    // 0x40FFFFFF: white at about 25% alpha
                    Modifier modifierBackground2 = ModifierOps.background(Arrangements.sized(Sizing.padding(Sizing.fill(modifierCompanion4, 1.0f), 4.0f), Alignments.spacer(2.0f)), Intrinsics.colorOf(1090519039), PackedFloats.center);
                    // The track is emitted as a node by hand: the measure policy, the key hash,
                    // the composition locals and the materialised modifier are all gathered before
                    // startNode.
                    MeasurePolicy measurePolicyRememberBox = IconRenderer.rememberBox(Nodes.ctor, false);
                    int hashCode = Long.hashCode(canvas210.key);
                    LocalMap compositionLocals = canvas210.getCompositionLocals();
                    Modifier modifierMaterialize = Intrinsics.materialize(canvas210, modifierBackground2);
                    ComposeHelpers.INSTANCE.getClass();
                    // Emits the track node that holds the filled part
                    canvas210.startNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, then its measure policy, locals and key are set in that order.
                    if (canvas210.inserting) {
                        canvas210.createNode(NodeFactory.ctor);
                    } else {
                        canvas210.useNode();
                    }
                    Rects.set(Nodes.setMeasure, canvas210, measurePolicyRememberBox);
                    Rects.set(Nodes.setDensity, canvas210, compositionLocals);
                    Integer numValueOf = Integer.valueOf(hashCode);
                    Rects.set(Nodes.setKey, canvas210, numValueOf);
                    Rects.endNode(canvas210);
                    // The modifier is set after endNode; the node opened here is closed by
                    // end(true) further down, so these calls must stay paired.
                    Rects.set(Nodes.setModifier, canvas210, modifierMaterialize);
                    // The filled part's width fraction is the slider's raw offset clamped to 0..1,
                    // so 1.3 fills the whole track and -0.2 fills none.
                    IconRenderer.render(ModifierOps.background(Sizing.padding(Sizing.fill(modifierCompanion4, MathUtil.coerceIn(sliderState2.rawOffset.getValue(), 0.0f, 1.0f)), 4.0f), ContentDefaults.fillColor, PackedFloats.center), canvas210, 0);
                    canvas210.end(true);
                    return Unit.INSTANCE;
                }
                canvas210.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) obj;
                Canvas2 canvas211 = (Canvas2) obj2;
                ((Integer) obj3).intValue();
                modifier.getClass();
                canvas211.startReplaceableGroup(-110628204);
                float fFloatValue = ((Number) canvas211.consume(UiComponents.defaultTheme)).floatValue();
                // A zero theme value returns the modifier unchanged with no layer; any other value
                // goes into the graphics layer as its fifth float argument.
                if (fFloatValue != 0.0f) {
                    modifier = ModifierOps.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, fFloatValue, 0L, null, false, 0L, 0L, 1048319);
                }
                // end(false) closes the replaceable group started above on both paths.
                canvas211.end(false);
                return modifier;
        }
    }

    public ComposableLambda(byte b) {
        this.kind = b;
    }
}
