/*
 * Builds UI pieces as static functions that emit layout nodes through a Canvas2 composer: a top
 * bar, option tiles, toggle and chip buttons, a labeled text field, a warning banner, a loading
 * message and an error list. Each drawing function opens a restart group under a fixed key and
 * folds per-parameter change bits into a $dirty mask. It then either runs its body or calls
 * skipToGroupEnd, and afterwards stores a block built from its arguments and the caller's $changed
 * on the restart scope. Most bodies build a modifier chain, then call startNode, create or reuse
 * the node, set measure policy, locals, key hash and modifier, emit children, and close with
 * endReplaceableGroup(true). Callers hand shifted slices of their own masks to children such as
 * text, icons and toggleable, and state shared between calls is limited to defaultTheme and two
 * statically cached vector icons.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UiComponents {

    /**
     * Built once in the static initializer from a SettingsSource and never reassigned; no function
     * in this class reads it.
     */
    public static final SettingsTheme defaultTheme;

    static {
        SettingsSource source = new SettingsSource((byte) 7);
        // The source is created first because the theme constructor takes it as its first
        // argument.
        defaultTheme = new SettingsTheme(source, (byte) 0);
    }

    /**
     * Draws the top bar. A row holds the logo box, a spacer, the app name and the caller's actions
     * slot, and a 1-high divider follows it. The actions argument is never compared here, so its
     * change state comes only from the caller's $changed.
     */
    public static final void topBar(Acceptor actions, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(1442237414);
        // Bit 0 of a change mask is a force flag, and each parameter owns a three-bit slot
        // starting at bit 1; a slot low bit set (2, 16, 128, ...) means unchanged and the next bit
        // (4, 32, 256, ...) means changed. Here ($changed & 3) == 2 means the force bit is clear
        // and actions is marked unchanged, which is the only case that skips.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            Modifiers empty = Modifiers.Empty;
            // Fills the full width at a fixed height of 44.
            Modifier barModifier = Sizes.height(Sizes.fillFraction(empty, 1.0F), 44.0F);
            long surfaceColor = ContentDefaults.Surface;
            BackgroundShape rectangle = PackedFloats.defaultShape;
            // The surface color is chained before the padding. The four numbers are 16, 0, 4, 0
            // and the trailing 10 is passed through to paddingBy unchanged.
            Modifier paddedBar = Paddings.paddingBy(Backgrounds.background(barModifier, surfaceColor, rectangle), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            VerticalAlignment centerVertically = Layouts.CenterVertically;
            // Row with start arrangement and centered children; 48 is passed to the row policy as
            // its own flag word.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Composables.RowStart, centerVertically, $composer, 48);
            // Key hash, locals and the materialized modifier are all read before startNode,
            // because the updaters below write them into the node that startNode opens.
            int rowKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalsMap rowLocals = $composer.compositionContext();
            Modifier rowMaterialized = ComposeUtils.materialize($composer, paddedBar);
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = NodeFactories.Root;
            // On first composition a new node comes from the root factory; on later passes the
            // existing node is reused and only the updaters below change it.
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The updaters run in a fixed order: measure policy, locals, key hash, then endUpdate,
            // then modifier. Every node in this file keeps that order.
            Updater setMeasurePolicy = Layouts.SetMeasurePolicy;
            Rects.set(setMeasurePolicy, $composer, rowPolicy);
            Updater setDensity = Layouts.SetDensity;
            Rects.set(setDensity, $composer, rowLocals);
            Integer rowKey = rowKeyHash;
            Updater setViewConfig = Layouts.SetViewConfiguration;
            Rects.set(setViewConfig, $composer, rowKey);
            Rects.endUpdate($composer);
            Updater setModifier = Layouts.SetModifier;
            Rects.set(setModifier, $composer, rowMaterialized);

            // Icon
            Modifier iconBox = Sizes.size(empty, 24.0F);
            // The box policy uses BoxAlignment and false as its second argument. The same two
            // arguments are used by every box in this file.
            BoxPolicy boxPolicy = BoxLayout.rememberBox(Layouts.BoxAlignment, false);
            int boxKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalsMap boxLocals = $composer.compositionContext();
            Modifier boxMaterialized = ComposeUtils.materialize($composer, iconBox);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Rects.set(setMeasurePolicy, $composer, boxPolicy);
            Rects.set(setDensity, $composer, boxLocals);
            // The box writes its key hash through GroupHelpers.setCompositeKeyHash instead of the
            // Rects.set and endUpdate pair that the row uses.
            GroupHelpers.setCompositeKeyHash(boxKeyHash, $composer, setViewConfig, $composer);
            Rects.set(setModifier, $composer, boxMaterialized);
            // The logo image is given a fixed size of 58 while its box is sized 24.
            FloatFormat.image(Painters.painterResource(R.drawable.app_logo, $composer), Sizes.fixedSize(empty, 58.0F), null, null, 0.0F, $composer, 440, 120);
            // Closes the icon box node only. The row stays open, so the spacer, the title and the
            // actions are added as its children.
            $composer.endReplaceableGroup(true);

            // Spacer
            FloatFormat.spacer($composer, Sizes.width(empty, 8.0F));

            // Title
            String title = Rects.stringResource(R.string.app_name, $composer);
            long titleColor = ContentDefaults.Accent;
            TextWeight semiBold = TextWeight.SemiBold;
            long titleSize = Resources.sp(16);
            // The title in Accent color, semi-bold, 16 sp. TextLayoutParams(1.0F, true) is passed
            // where a modifier goes.
            Painter2.text(title, new TextLayoutParams(1.0F, true), titleColor, titleSize, null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262056);
            // The actions slot is called last inside the row, after the title, with 6 as its
            // change word.
            actions.invoke($composer, 6);
            // Closes the row node.
            $composer.endReplaceableGroup(true);

            // Divider
            BoxLayout.box(Backgrounds.background(Sizes.height(Sizes.fillFraction(empty, 1.0F), 1.0F), ContentDefaults.Divider, rectangle), $composer, 0);
        } else {
            // On a skip no children are touched and the group's previous output is kept as it is.
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the caller's $changed and actions, so a later run of the scope
            // starts from the same inputs.
            scope.block = new ListSaver($changed, actions);
        }
    }

    /**
     * Draws a 48-square tile with a clickable, bordered background and an icon. An accessibility
     * state string describes it, and onToggle runs on click. The selected flag picks the colors.
     * showValue decides whether an unselected tile still gets a "not selected" description.
     */
    public static final void optionTile(VectorImage icon, String title, boolean selected, boolean stateShown, boolean showValue, Action onToggle, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(-1658832701);
        // 0xc00 sets both bits of the stateShown slot, so that slot always passes the unchanged
        // test below.
        int $dirty = $changed | ($composer.changed(icon) ? 4 : 2) | ($composer.changed(title) ? 32 : 16) | ($composer.changed(selected) ? 256 : 128) | 0xc00
                | ($composer.changed(showValue) ? 16384 : 8192) | ($composer.changedInstance(onToggle) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the unchanged bits of icon, title, selected, stateShown, showValue
        // and onToggle (2, 16, 128, 1024, 8192, 65536). A skip needs the masked value to equal 74898
        // (0x12492), so bit 0 must be clear.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // Background and border both switch to Selected when the tile is selected, so a
            // selected tile has no visible border contrast.
            long bgColor = selected ? ContentDefaults.Selected : ContentDefaults.Background;
            int groupKey;
            int stateTextId;
            String stateText;
            // Three cases: selected gives option_selected; unselected with showValue gives
            // option_not_selected; unselected without showValue gives null. Each case uses its own
            // group key, so moving between cases is seen as a different group.
            if (selected) {
                groupKey = -705351740;
                stateTextId = R.string.option_selected;
                stateText = GroupHelpers.groupedString($composer, groupKey, stateTextId, $composer, false);
            } else if (!showValue) {
                // The empty group keeps the group count the same as in the other two cases while
                // producing no state text.
                $composer.startReplaceableGroup(-390981062);
                $composer.endReplaceableGroup(false);
                stateText = null;
            } else {
                groupKey = -705350141;
                stateTextId = R.string.option_not_selected;
                stateText = GroupHelpers.groupedString($composer, groupKey, stateTextId, $composer, false);
            }
            Modifiers empty = Modifiers.Empty;
            Modifier rowModifier = Sizes.size(empty, 48.0F);
            CornerShape shape = CornerSpecs.DefaultCorner;
            // Clips to DefaultCorner, then adds the background, a 1-wide border (Selected or
            // Border) and a click handler carrying a RoleLambda and onToggle. The trailing 10 is
            // passed through to clickable unchanged.
            Modifier selectable = ValueConverter.clickable(BorderSpec.border(Backgrounds.background(Clipping.clip(rowModifier, shape), bgColor, PackedFloats.defaultShape), 1.0F, selected ? ContentDefaults.Selected : ContentDefaults.Border, shape), true, null, new RoleLambda(0), onToggle,
                    10);
            Modifier described;
            // A semantics block is added only when there is a state text. Without one, the
            // modifier stays Empty and nothing is remembered.
            if (stateText != null) {
                $composer.startReplaceableGroup(-705339767);
                boolean changed = $composer.changed(stateText);
                Object semanticsBlock = $composer.rememberedValue();
                // The remembered block is rebuilt when the text changed or when no value is stored
                // yet. On other passes the same instance is reused, which keeps the modifier
                // unchanged.
                if (changed || semanticsBlock == Slots.Empty) {
                    semanticsBlock = new StringLambda(stateText, (byte) 8);
                    $composer.updateRememberedValue(semanticsBlock);
                }
                described = Semantics.semantics(empty, false, (ChangeListener) semanticsBlock);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-705338389);
                $composer.endReplaceableGroup(false);
                described = empty;
            }
            // The click and border chain comes first, then the semantics.
            Modifier finalModifier = selectable.then(described);
            BoxPolicy boxPolicy = BoxLayout.rememberBox(Layouts.BoxAlignment, false);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap locals = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, finalModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.Root);
            } else {
                $composer.useNode();
            }
            Rects.set(Layouts.SetMeasurePolicy, $composer, boxPolicy);
            Rects.set(Layouts.SetDensity, $composer, locals);
            Integer key = compositeKey;
            Rects.set(Layouts.SetViewConfiguration, $composer, key);
            Rects.endUpdate($composer);
            Rects.set(Layouts.SetModifier, $composer, materialized);
            // White on selected, Disabled at full alpha otherwise.
            long iconColor = selected ? ColorUtils.White : ColorUtils.withAlpha(1.0F, ContentDefaults.Disabled);
            // $dirty & 0x7e keeps bits 1 to 6, the icon and title slots, which line up with the
            // first two parameters of Icons.draw. For example, icon changed (4) and title
            // unchanged (16) pass 20.
            Icons.draw(icon, title, clipRounded(empty), iconColor, $composer, $dirty & 0x7e, 0);
            // Closes the box node opened for the tile.
            $composer.endReplaceableGroup(true);
            // After a run, the restart block is given true for stateShown; after a skip, it gets
            // the incoming value.
            stateShown = true;
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores $changed rather than $dirty, so the rerun compares all parameters again
            // itself.
            scope.block = new ToggleCardBlock(icon, title, selected, stateShown, showValue, onToggle, $changed);
        }
    }

    /**
     * Compares all eight parameters, then runs its content with the layout direction forced to
     * LTR. The content is a ToggleGroupBlock holding every argument except the composer and masks.
     */
    public static final void controlBar(boolean enabled, boolean isChecked,
                               Action onToggleClick, Action onOffset,
                               Slot title, boolean subtitle,
                               Action key, Slot enabledIcon,
                               Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(2142957568);
        // Eight three-bit slots from bit 1 up: enabled, isChecked, onToggleClick, onOffset, title,
        // subtitle, key, enabledIcon. Value inputs use changed and callbacks or slots use
        // changedInstance.
        int $dirty = $changed | ($composer.changed(enabled) ? 4 : 2) | ($composer.changed(isChecked) ? 32 : 16) | ($composer.changedInstance(onToggleClick) ? 256 : 128) | ($composer.changedInstance(onOffset) ? 2048 : 1024)
                | ($composer.changedInstance(title) ? 16384 : 8192) | ($composer.changed(subtitle) ? 131072 : 65536) | ($composer.changedInstance(key) ? 1048576 : 524288)
                | ($composer.changedInstance(enabledIcon) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots. The run is skipped
        // only when the result is 0x492492, meaning the force bit is clear and all eight are
        // marked unchanged.
        if ($composer.shouldExecute($dirty & 1, (0x492493 & $dirty) != 4793490)) {
            // Force LTR
            ValueConverter.provide(Locals.LayoutDirectionLocal.provides(Directions.Ltr), Composables.composableLambda(-1764957376, new ToggleGroupBlock(enabled, onToggleClick, isChecked, onOffset, key, subtitle, enabledIcon, title), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // This ToggleGroupBlock constructor takes the arguments in parameter order plus
            // $changed, unlike the content block built above.
            scope.block = new ToggleGroupBlock(enabled, isChecked, onToggleClick, onOffset, title, subtitle, key, enabledIcon, $changed);
        }
    }

    /**
     * Draws a square card with a shadow, border and icon that toggles through toggleable. The card
     * is sized 48 when clickable and 60 otherwise, plus 6 when expanded. modifier and clickable
     * have defaults selected through bits of $changed2.
     */
    public static final void expandToggle(boolean isExpanded, ChangeListener onExpand,
                               Modifier modifier, boolean clickable, Canvas2 $composer, int $changed, int $changed2) {
        $composer.startRestartGroup(-1588120301);
        // isExpanded fills bits 1 to 3 and onExpand fills bits 4 to 6, always compared.
        int $dirty = ($composer.changed(isExpanded) ? 4 : 2) | $changed | ($composer.changedInstance(onExpand) ? 32 : 16);
        // Bit 4 of $changed2 marks modifier as defaulted and bit 8 marks clickable as defaulted.
        int modifierDefault = $changed2 & 4;
        int effectiveChanged;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // 0x180 sets both bits of the modifier slot, which the skip mask reads as unchanged,
            // so a defaulted modifier is never compared.
            effectiveChanged = $dirty | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            effectiveChanged = $dirty | ($composer.changed(modifier) ? 256 : 128);
        }
        int clickableDefault = $changed2 & 8;
        if (clickableDefault != 0) {
            effectiveChanged |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            effectiveChanged |= $composer.changed(clickable) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and the low bits of the four slots; 1170 (0x492) means all four are
        // unchanged and the force bit is clear.
        if ($composer.shouldExecute(effectiveChanged & 1, (effectiveChanged & 0x493) != 1170)) {
            Modifiers empty = Modifiers.Empty;
            if (modifierDefault != 0) {
                // The defaults are applied only inside the run branch, so a skip keeps the
                // incoming values for the restart block.
                actualModifier = empty;
            }
            if (clickableDefault != 0) {
                clickable = false;
            }
            // Example: clickable false and expanded gives 60 + 6 = 66; clickable true and
            // collapsed gives 48.
            Modifier cardModifier = Sizes.size(actualModifier, (clickable ? 48.0F : 60.0F) + (isExpanded ? 6.0F : 0.0F));
            CornerShape shape = CornerSpecs.DefaultCorner;
            // effectiveChanged << 3 & 0x70 moves the isExpanded slot into toggleable's checked
            // bits. << 9 & 0xe000 moves the onExpand slot into its onCheckedChange bits. The final
            // 4 makes toggleable use the on/off wording.
            Modifier finalCard = toggleable(BorderSpec.border(Backgrounds.background(Clipping.clip(Rects.shadow(cardModifier, 10.0F, shape, 0L, 0L, 28), shape), ComposeUtils.colorFromLong(isExpanded ? 3943593104L : 3340640034L),
                    PackedFloats.defaultShape), 1.0F, isExpanded ? ContentDefaults.Active : ComposeUtils.colorFromInt(620756991), shape), isExpanded, Rects.stringResource(R.string.expand, $composer), onExpand, $composer,
                    effectiveChanged << 3 & 0x70 | effectiveChanged << 9 & 0xe000, 4);
            BoxPolicy boxPolicy = BoxLayout.rememberBox(Layouts.BoxAlignment, false);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap locals = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, finalCard);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.Root);
            } else {
                $composer.useNode();
            }
            Rects.set(Layouts.SetMeasurePolicy, $composer, boxPolicy);
            Rects.set(Layouts.SetDensity, $composer, locals);
            Integer key = compositeKey;
            Rects.set(Layouts.SetViewConfiguration, $composer, key);
            Rects.endUpdate($composer);
            Rects.set(Layouts.SetModifier, $composer, materialized);
            VectorImage painter = IconDefaults.defaultPainter();
            // The icon tint follows the expanded state: a fixed light color when expanded,
            // Disabled when collapsed.
            long tint = isExpanded ? ComposeUtils.colorFromLong(4292932350L) : ContentDefaults.Disabled;
            // The icon is 22 when clickable and 28 otherwise, inside clipRounded.
            Icons.draw(painter, null, clipRounded(Sizes.size(empty, clickable ? 22.0F : 28.0F)), tint, $composer, 48, 0);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // After a defaulted run, actualModifier is Empty and clickable is false. $changed2 is
            // passed as well, so the defaults are applied again on a rerun.
            scope.block = new ActionCardBlock(isExpanded, onExpand, actualModifier, clickable, $changed, $changed2);
        }
    }

    /**
     * Draws a 40-square icon button whose content is an icon plus label in the given tint. Bit 4
     * of $changed2 means tint is defaulted to Disabled.
     */
    public static final void labeledIconButton(VectorImage icon, String title, long tint, Action onClick, Canvas2 $composer, int $changed, int $changed2) {
        $composer.startRestartGroup(2035486572);
        // When tint is defaulted, its slot is set to 128 (unchanged) without comparing it.
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed | ($composer.changed(title) ? 32 : 16) | (($changed2 & 4) == 0 && $composer.changed(tint) ? 256 : 128);
        // onClick is compared only if the caller left its slot bits clear.
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The startDefaults and endDefaults bracket holds the default-value work, so the
            // composer can skip it separately from the body.
            $composer.startDefaults();
            // When the force bit is set and the defaults are still valid, the default work is
            // skipped. The tint slot is cleared anyway if tint was defaulted, so its stale bits
            // are not passed on.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($changed2 & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else if (($changed2 & 4) != 0) {
                tint = ContentDefaults.Disabled;
                // Clearing ~0x380 drops the tint slot from $dirty after the default is applied.
                $dirty &= ~0x380;
            }
            $composer.endDefaults();
            Modifier rowModifier = Sizes.size(Modifiers.Empty, 40.0F);
            // $dirty >> 9 & 0xe moves the onClick slot (bits 10 to 12) down to bits 1 to 3, for
            // example changed 2048 >> 9 = 4. The content lambda captures icon, title and the
            // resolved tint.
            Resources.iconButton($dirty >> 9 & 0xe | 0x180030, Composables.composableLambda(-787726834, new IconLabelContent(icon, title, tint), $composer), onClick, $composer, null, rowModifier, null, false);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Restart keeps $changed2, so a defaulted tint is resolved again on rerun.
            scope.block = new IconWithLabelBlock(icon, title, tint, onClick, $changed, $changed2);
        }
    }

    /**
     * Shows a full-width column padded by 32, centered horizontally, holding a circular progress
     * indicator in Highlight, a 16-high spacer and the title at 14 sp.
     */
    public static final void loadingMessage(String title, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(225521598);
        // Only title is compared, in bits 1 to 3; the skip needs ($dirty & 3) == 2.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifiers layoutModifier = Modifiers.Empty;
            Modifier paddedModifier = Paddings.paddingAll(Sizes.fillFraction(layoutModifier, 1.0F), 32.0F);
            HorizontalAlignment centerHorizontally = Layouts.CenterHorizontally;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Composables.ColumnTop, centerHorizontally, $composer, 48);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap composition = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, paddedModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.Root);
            } else {
                $composer.useNode();
            }
            Rects.set(Layouts.SetMeasurePolicy, $composer, columnPolicy);
            Rects.set(Layouts.SetDensity, $composer, composition);
            Integer key = compositeKey;
            Rects.set(Layouts.SetViewConfiguration, $composer, key);
            Rects.endUpdate($composer);
            Rects.set(Layouts.SetModifier, $composer, materialized);
            // Only the Highlight color is set explicitly; the remaining arguments are zeros and
            // null, and 61 is a flag word passed through unchanged.
            ProgressIndicators.circular(null, ContentDefaults.Highlight, 0.0F, 0L, 0, 0.0F, $composer, 0, 61);

            // Spacer
            FloatFormat.spacer($composer, Sizes.height(layoutModifier, 16.0F));

            // Title
            Painter2.text(title, null, ContentDefaults.Title, Resources.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x6000, 0,
                    262122);
            // Closes the column node.
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // TextLambda with variant byte 6 keeps title and $changed for rerun.
            scope.block = new TextLambda(title, $changed, (byte) 6);
        }
    }

    /**
     * Draws a rounded card (12 radius clip and matching 1-wide border) as a column. A padded
     * header row holds the header slot, followed by a 1-high divider and the content slot, which
     * runs in column scope.
     */
    public static final void sectionCard(Modifier layoutModifier, Slot header, Slot content, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(503762465);
        int $dirty;
        // Each parameter is compared only when the caller left its slot bits clear; set bits are
        // kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(layoutModifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(header) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 tests bit 0 and the low bits of the three slots; 146 (0x92) means all are unchanged
        // and the force bit is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Clip and border share the 12 corner radius, so the border follows the clipped
            // outline.
            Modifier rootMod = Clipping.clip(layoutModifier, CornerSpecs.cornerOf(12.0F));
            long cardColor = ContentDefaults.CardBackground;
            BackgroundShape rectangle = PackedFloats.defaultShape;
            Modifier border = BorderSpec.border(Backgrounds.background(rootMod, cardColor, rectangle), 1.0F, ContentDefaults.Divider, CornerSpecs.cornerOf(12.0F));
            // Column policy with ColumnTop and Start, flag 0.
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Composables.ColumnTop, Layouts.Start, $composer, 0);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap composition = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, border);
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = NodeFactories.Root;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater setMeasurePolicy = Layouts.SetMeasurePolicy;
            Rects.set(setMeasurePolicy, $composer, columnPolicy);
            Updater setDensity = Layouts.SetDensity;
            Rects.set(setDensity, $composer, composition);
            Integer key = compositeKey;
            Updater setViewConfig = Layouts.SetViewConfiguration;
            Rects.set(setViewConfig, $composer, key);
            Rects.endUpdate($composer);
            Updater setModifier = Layouts.SetModifier;
            Rects.set(setModifier, $composer, materialized);

            // Header row
            Modifiers empty = Modifiers.Empty;
            // The header row is full width on the Card color, padded 16 and 14.
            Modifier contentModifier = Paddings.paddingSymmetric(Backgrounds.background(Sizes.fillFraction(empty, 1.0F), ContentDefaults.Card, rectangle), 16.0F, 14.0F);
            VerticalAlignment centerVertically = Layouts.CenterVertically;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Composables.RowStart, centerVertically, $composer, 48);
            int headerKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap headerLocals = $composer.compositionContext();
            Modifier headerMod = ComposeUtils.materialize($composer, contentModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Rects.set(setMeasurePolicy, $composer, rowPolicy);
            Rects.set(setDensity, $composer, headerLocals);
            GroupHelpers.setCompositeKeyHash(headerKey, $composer, setViewConfig, $composer);
            Rects.set(setModifier, $composer, headerMod);
            // $dirty >> 3 moves each slot down by one slot. The header slot (bits 4 to 6) lands in
            // bits 1 to 3 and the content slot (bits 7 to 9) lands in bits 4 to 6.
            int slotChanged = $dirty >> 3;
            // The header slot runs inside the row, so its children are laid out horizontally.
            header.invoke($composer, slotChanged & 0xe);
            // Closes the header row; the column stays open for the divider and content.
            $composer.endReplaceableGroup(true);

            // Divider
            BoxLayout.box(Backgrounds.background(Sizes.height(Sizes.fillFraction(empty, 1.0F), 1.0F), ComposeUtils.colorFromLong(4279308820L), rectangle), $composer, 6);
            // 6 fills the receiver slot and the content change bits go in bits 4 to 6. For
            // example, content changed (256) gives 256 >> 3 = 32, and 6 | 32 = 38.
            Integer contentChanged = 6 | slotChanged & 0x70;
            // Content gets the column scope instance as receiver, so it can use column-scoped
            // modifiers.
            content.invokeScoped(ColumnScopeInstance.INSTANCE, $composer, contentChanged);
            // Closes the card's column node.
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemLayoutBlock(layoutModifier, header, content, $changed);
        }
    }

    /**
     * Draws a rounded (8) chip on the Primary color that runs onToggleClick when clicked.
     * isChecked defaults to true and modifier to Empty through bits 2 and 4 of $changed2.
     */
    public static final void chipButton(String title, boolean isChecked, Modifier modifier,
                               Action onToggleClick, Canvas2 $composer, int $changed, int $changed2) {
        $composer.startRestartGroup(1886556649);
        int $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        int checkedDefault = $changed2 & 2;
        int effectiveChanged;
        // A defaulted isChecked gets 0x30 (both slot bits), read as unchanged.
        if (checkedDefault != 0) {
            effectiveChanged = $dirty | 0x30;
        } else {
            effectiveChanged = $dirty | ($composer.changed(isChecked) ? 32 : 16);
        }
        int modifierDefault = $changed2 & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            effectiveChanged |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            actualModifier = modifier;
            effectiveChanged |= $composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // onToggleClick is always compared, regardless of the caller's bits.
        int fullChanged = effectiveChanged | ($composer.changedInstance(onToggleClick) ? 2048 : 1024);
        if ($composer.shouldExecute(fullChanged & 1, (fullChanged & 0x493) != 1170)) {
            if (checkedDefault != 0) {
                // The defaults are applied only on the run path.
                isChecked = true;
            }
            if (modifierDefault != 0) {
                actualModifier = Modifiers.Empty;
            }
            Modifier backgroundModifier = Clipping.clip(actualModifier, CornerSpecs.cornerOf(8.0F));
            long chipColor = ContentDefaults.Primary;
            // Unchecked chips use Primary at 0.4 alpha and checked chips use full Primary. The
            // clickable sits inside the 18 and 12 padding.
            Modifier paddingModifier = Paddings.paddingSymmetric(ValueConverter.clickable(Backgrounds.background(backgroundModifier, !isChecked ? ColorUtils.withAlpha(0.4F, chipColor) : chipColor, PackedFloats.defaultShape), true, null, new RoleLambda(0), onToggleClick, 10), 18.0F, 12.0F);
            BoxPolicy measurePolicy = BoxLayout.rememberBox(Layouts.BoxAlignment, false);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap compositionContext = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, paddingModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.Root);
            } else {
                $composer.useNode();
            }
            Rects.set(Layouts.SetMeasurePolicy, $composer, measurePolicy);
            Rects.set(Layouts.SetDensity, $composer, compositionContext);
            Integer key = compositeKey;
            Rects.set(Layouts.SetViewConfiguration, $composer, key);
            Rects.endUpdate($composer);
            Rects.set(Layouts.SetModifier, $composer, materialized);
            // Text is white at alpha 1.0 when checked and 0.6 otherwise, at 15 sp medium weight.
            long textColor = ColorUtils.withAlpha(isChecked ? 1.0F : 0.6F, ColorUtils.White);
            TextWeight medium = TextWeight.Medium;
            // fullChanged & 0xe passes the title slot to the text.
            Painter2.text(title, null, textColor, Resources.sp(15), null, medium, 0L, null, 0L, 0, false, 0, 0, null, $composer, fullChanged & 0xe | 0x186000, 0,
                    262058);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // After a defaulted run, the block gets isChecked true and an Empty modifier, together
            // with $changed2.
            scope.block = new HintTextBlock(title, isChecked, actualModifier, onToggleClick, $changed, $changed2);
        }
    }

    /**
     * A 48-square toggle tile whose semantics and taps come from toggleable. The label is the
     * expand string and the on/off wording is used.
     */
    public static final void toggleIconButton(boolean selected, ChangeListener onClick, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(834061320);
        int $dirty = ($composer.changed(selected) ? 4 : 2) | $changed | ($composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 tests bit 0 and the two slot low bits; 18 (0x12) means both unchanged and the force
        // bit is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The icon dot is Active when selected and Disabled otherwise.
            long dotColor = selected ? ContentDefaults.Active : ContentDefaults.Disabled;
            Modifiers empty = Modifiers.Empty;
            Modifier rootModifier = Sizes.size(empty, 48.0F);
            CornerShape shape = CornerSpecs.DefaultCorner;
            // Selected uses Active at 0.2 alpha as background and Active as border; unselected
            // uses Background and Border. The mask shifts move selected into toggleable's checked
            // bits and onClick into its onCheckedChange bits.
            Modifier labeledBorder = toggleable(BorderSpec.border(Backgrounds.background(Clipping.clip(rootModifier, shape), selected ? ColorUtils.withAlpha(0.2F, ContentDefaults.Active) : ContentDefaults.Background, PackedFloats.defaultShape), 1.0F, selected ? ContentDefaults.Active : ContentDefaults.Border, shape), selected,
                    Rects.stringResource(R.string.expand, $composer), onClick, $composer, $dirty << 3 & 0x70 | $dirty << 9 & 0xe000, 4);
            BoxPolicy measurePolicy = BoxLayout.rememberBox(Layouts.BoxAlignment, false);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap compositionContext = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, labeledBorder);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.Root);
            } else {
                $composer.useNode();
            }
            Rects.set(Layouts.SetMeasurePolicy, $composer, measurePolicy);
            Rects.set(Layouts.SetDensity, $composer, compositionContext);
            Integer key = compositeKey;
            Rects.set(Layouts.SetViewConfiguration, $composer, key);
            Rects.endUpdate($composer);
            Rects.set(Layouts.SetModifier, $composer, materialized);
            // The default painter is drawn with flag 48 inside clipRounded.
            Icons.draw(IconDefaults.defaultPainter(), null, clipRounded(empty), dotColor, $composer, 48, 0);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ToggleBlock variant 0; alertToggleButton uses variant 1 of the same class.
            scope.block = new ToggleBlock(selected, onClick, $changed, (byte) 0);
        }
    }

    /**
     * Draws a small bordered text button with 6 corner radius and hint text at 14 sp medium in
     * Disabled color. The body builds its chain from Modifiers.Empty and does not read the
     * modifier argument.
     */
    public static final void smallTextButton(String hint, Modifier modifier, Action onClick, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(-1848660645);
        // 0x30 sets both bits of the modifier slot, so modifier is never compared and always reads
        // as unchanged.
        int $dirty = ($composer.changed(hint) ? 4 : 2) | $changed | 0x30;
        // onClick is compared only if the caller left its slot bits clear.
        int fullChanged = ($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(onClick) ? 256 : 128) : $dirty;
        Modifier actualModifier;
        if ($composer.shouldExecute(fullChanged & 1, (fullChanged & 0x93) != 146)) {
            CornerShape shape = CornerSpecs.cornerOf(6.0F);
            Modifiers empty = Modifiers.Empty;
            // The clickable gets false, nulls and onClick with flag 15. It is wrapped in 12 and 8
            // padding, so the padding lies outside the click area.
            Modifier paddingModifier = Paddings.paddingSymmetric(ValueConverter.clickable(BorderSpec.border(Backgrounds.background(Clipping.clip(empty, shape), ContentDefaults.Card, PackedFloats.defaultShape), 1.0F, ComposeUtils.colorFromInt(536870911), CornerSpecs.cornerOf(6.0F)), false,
                    null, null, onClick, 15), 12.0F, 8.0F);
            BoxPolicy measurePolicy = BoxLayout.rememberBox(Layouts.BoxAlignment, false);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap compositionContext = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, paddingModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.Root);
            } else {
                $composer.useNode();
            }
            Rects.set(Layouts.SetMeasurePolicy, $composer, measurePolicy);
            Rects.set(Layouts.SetDensity, $composer, compositionContext);
            Integer key = compositeKey;
            Rects.set(Layouts.SetViewConfiguration, $composer, key);
            Rects.endUpdate($composer);
            Rects.set(Layouts.SetModifier, $composer, materialized);
            long textColor = ContentDefaults.Disabled;
            TextWeight medium = TextWeight.Medium;
            Painter2.text(hint, null, textColor, Resources.sp(14), null, medium, 0L, null, 0L, 0, false, 0, 0, null, $composer, fullChanged & 0xe | 0x186000, 0,
                    262058);
            $composer.endReplaceableGroup(true);
            // After a run, the restart block receives Empty; after a skip, it receives the
            // incoming modifier.
            actualModifier = empty;
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoLabelBlock(hint, actualModifier, onClick, $changed);
        }
    }

    /**
     * Draws clickable hint-colored text at 15 sp. onClick is not compared here, so its slot bits
     * come only from the caller's $changed.
     */
    public static final void linkText(String text, Action onClick, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(-1777917120);
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        // 0x13 covers the text slot and the onClick slot's low bit, which only the caller can set.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            long hintTextColor = ContentDefaults.Hint;
            TextWeight medium = TextWeight.Medium;
            long textSize = Resources.sp(15);
            // The text itself is the clickable target, with no box around it.
            Painter2.text(text, ValueConverter.clickable(Modifiers.Empty, false, null, null, onClick, 15), hintTextColor, textSize, null, medium, 0L, null, 0L, 2, false, 1, 0, null, $composer,
                    $dirty & 0xe | 0x186000, 24960, 241576);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // LinkTextBlock takes the variant byte first and then $changed, text and onClick.
            scope.block = new LinkTextBlock((byte) 22, $changed, text, onClick);
        }
    }

    /**
     * Shows a settings icon button with the settings label, running onClick. The icon vector is
     * built on the first call and then cached in a static field.
     */
    public static final void settingsButton(Action onClick, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(1300859481);
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Caching icon construction
            VectorImage icon = FloatFormat.settingsIcon;
            if (icon == null) {
                // A 24 by 24 viewport named Filled.Settings; the trailing 96 is passed through
                // unchanged.
                VectorBuilder builder = new VectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FillType;
                SolidColor solidColor = new SolidColor(ColorUtils.Black);
                // The path starts at an absolute point and mixes relative and absolute commands.
                // The relative ones depend on the current point, so reordering the calls changes
                // the shape.
                ParamList pathBuilder = PathFactory.pathOf(19.14F, 12.94F);
                pathBuilder.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                pathBuilder.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                pathBuilder.lineToRelative(2.03F, -1.58F);
                pathBuilder.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                pathBuilder.lineToRelative(-1.92F, -3.32F);
                pathBuilder.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                pathBuilder.lineToRelative(-2.39F, 0.96F);
                pathBuilder.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                pathBuilder.lineTo(14.4F, 2.81F);
                pathBuilder.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                pathBuilder.horizontalLineToRelative(-3.84F);
                pathBuilder.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                pathBuilder.lineTo(9.25F, 5.35F);
                pathBuilder.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                pathBuilder.lineTo(5.24F, 5.33F);
                pathBuilder.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                pathBuilder.lineTo(2.74F, 8.87F);
                pathBuilder.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                pathBuilder.lineToRelative(2.03F, 1.58F);
                pathBuilder.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                pathBuilder.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                pathBuilder.lineToRelative(-2.03F, 1.58F);
                pathBuilder.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                pathBuilder.lineToRelative(1.92F, 3.32F);
                pathBuilder.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                pathBuilder.lineToRelative(2.39F, -0.96F);
                pathBuilder.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                pathBuilder.lineToRelative(0.36F, 2.54F);
                pathBuilder.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                pathBuilder.horizontalLineToRelative(3.84F);
                pathBuilder.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                pathBuilder.lineToRelative(0.36F, -2.54F);
                pathBuilder.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                pathBuilder.lineToRelative(2.39F, 0.96F);
                pathBuilder.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                pathBuilder.lineToRelative(1.92F, -3.32F);
                pathBuilder.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                pathBuilder.lineTo(19.14F, 12.94F);
                // Closes the outer outline; the moveTo that follows starts a second, separate
                // subpath.
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 15.6F);
                pathBuilder.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                pathBuilder.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                pathBuilder.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                pathBuilder.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                pathBuilder.close();
                // Both subpaths are added as one path filled with solid black, and the tint at
                // draw time recolors it.
                VectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                icon = builder.build();
                // Storing only after build means a failure during building leaves the cache null
                // for the next call to try again.
                FloatFormat.settingsIcon = icon;
            }
            // tint 0L with $changed2 = 4 makes labeledIconButton use its Disabled default. 3072
            // (0xc00) fills the onClick slot, so labeledIconButton skips its own onClick
            // comparison.
            labeledIconButton(icon, Rects.stringResource(R.string.settings, $composer), 0L, onClick, $composer, 3072, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsIconBlock(onClick, $changed, (byte) 0);
        }
    }

    /**
     * Draws a full-width outlined text field with a label lambda, an optional subtitle lambda, and
     * an optional icon slot. Colors come from theme defaults with overrides. When enabled is true,
     * a PasswordTransform is applied and the keyboard settings' first value becomes 7 instead of
     * minLines. $changed2 bits from 8 up to 0x400 mark parameters that take defaults.
     */
    public static final void labeledTextField(String state, ChangeListener onStateChange,
                               String label, Modifier modifier, String subtitle, boolean enabled,
                               int minLines, int maxLines, boolean multiline, boolean singleLine, Slot enabledIcon,
                               Canvas2 $composer, int $changed, int $changed1, int $changed2) {
        $composer.startRestartGroup(802509812);
        int $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        // state is always compared, onStateChange only when the caller left its slot clear, and
        // label always.
        int dirtyWithLabel = (($changed & 0x30) == 0 ? $dirty | ($composer.changedInstance(onStateChange) ? 32 : 16) : $dirty) | ($composer.changed(label) ? 256 : 128);
        // Default bits: 8 modifier, 0x10 subtitle, 0x20 enabled, 0x40 minLines, 0x80 maxLines,
        // 0x100 multiline, 0x200 singleLine, 0x400 icon.
        int modifierDefault = $changed2 & 8;
        int effectiveChanged;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            effectiveChanged = dirtyWithLabel | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            effectiveChanged = dirtyWithLabel | ($composer.changed(modifier) ? 2048 : 1024);
        }
        int subtitleDefault = $changed2 & 0x10;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            effectiveChanged |= 0x6000;
            actualSubtitle = subtitle;
        } else if (($changed & 0x6000) == 0) {
            actualSubtitle = subtitle;
            effectiveChanged |= $composer.changed(subtitle) ? 16384 : 8192;
        } else {
            actualSubtitle = subtitle;
        }
        int enabledDefault = $changed2 & 0x20;
        if (enabledDefault != 0) {
            effectiveChanged |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            effectiveChanged |= $composer.changed(enabled) ? 131072 : 65536;
        }
        int minLinesDefault = $changed2 & 0x40;
        if (minLinesDefault != 0) {
            effectiveChanged |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            effectiveChanged |= $composer.changed(minLines) ? 1048576 : 524288;
        }
        int maxLinesDefault = $changed2 & 0x80;
        // Starts as both bits of the maxLines slot. If maxLines is defaulted these bits are ORed
        // in; if the caller already set bits, nothing is added and the caller's bits stay.
        int maxLinesBits = 12582912;
        if (maxLinesDefault == 0) {
            if (($changed & 0xc00000) == 0) {
                maxLinesBits = $composer.changed(maxLines) ? 8388608 : 4194304;
                effectiveChanged |= maxLinesBits;
            }
        } else {
            effectiveChanged |= maxLinesBits;
        }
        int multilineDefault = $changed2 & 0x100;
        if (multilineDefault != 0) {
            effectiveChanged |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            effectiveChanged |= $composer.changed(multiline) ? 67108864 : 33554432;
        }
        int singleLineDefault = $changed2 & 0x200;
        if (singleLineDefault != 0) {
            effectiveChanged |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            effectiveChanged |= $composer.changed(singleLine) ? 536870912 : 268435456;
        }
        int iconDefault = $changed2 & 0x400;
        int effectiveChanged2;
        if (iconDefault != 0) {
            // A defaulted icon gets 6 in the second mask, whose low two bits are 2 and so read as
            // unchanged.
            effectiveChanged2 = 6;
        } else if (($changed1 & 6) == 0) {
            effectiveChanged2 = $changed1 | ($composer.changedInstance(enabledIcon) ? 4 : 2);
        } else {
            effectiveChanged2 = $changed1;
        }
        Slot actualIcon;
        // Ten slots in the first mask must all be unchanged (0x12492492) and the icon slot in the
        // second mask must read 2 for a skip. A change in either mask forces a run.
        if ($composer.shouldExecute(effectiveChanged & 1, (effectiveChanged & 0x12492493) != 306783378 || (effectiveChanged2 & 3) != 2)) {
            if (modifierDefault != 0) {
                // Defaults: modifier Empty, subtitle null, enabled false, minLines 1, maxLines 6,
                // multiline true, singleLine false, icon null.
                actualModifier = Modifiers.Empty;
            }
            Slot textContent = null;
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            if (maxLinesDefault != 0) {
                maxLines = 6;
            }
            if (multilineDefault != 0) {
                multiline = true;
            }
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            if (iconDefault != 0) {
                actualIcon = null;
            } else {
                actualIcon = enabledIcon;
            }
            int passwordKeyboard = 7;
            // Separate group keys for the subtitle present and absent cases. Only a non-null
            // subtitle becomes a composable lambda; otherwise textContent stays null.
            if (actualSubtitle == null) {
                $composer.startReplaceableGroup(1782514503);
            } else {
                $composer.startReplaceableGroup(1782514504);
                textContent = Composables.composableLambda(1075603676, new TextLambda(actualSubtitle, (byte) 7), $composer);
            }
            $composer.endReplaceableGroup(false);
            // With enabled true the text is passed through PasswordTransform; otherwise no
            // transformation is applied.
            TextTransform transformation = enabled ? new PasswordTransform() : VisualTransformations.None;
            // For example, enabled false with defaults gives (1, 6, 115); enabled true gives (7,
            // 6, 115).
            KeyboardSettings layoutConfig = new KeyboardSettings(!enabled ? minLines : passwordKeyboard, maxLines, 115);
            long cardColor = ContentDefaults.Card;
            long highlightColor = ContentDefaults.Highlight;
            long indicatorColor = ComposeUtils.colorFromInt(352321535);
            long accentColor = ContentDefaults.Accent;
            long titleColor = ContentDefaults.Title;
            long unspecified = ColorUtils.Unspecified;
            // Starts from the theme's text field defaults read from the Colors local, then
            // overrides a few entries with Accent, Card, Highlight, a fixed indicator color and
            // Title; Unspecified keeps the default.
            FieldColors fieldColors = Layouts.textFieldDefaults((ThemeColors) $composer.consume(ThemeLocals.Colors), $composer)
                    .copy(accentColor, accentColor, unspecified, unspecified, cardColor, cardColor, unspecified, unspecified, highlightColor, unspecified, null, highlightColor, indicatorColor, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, highlightColor, titleColor,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            CornerShape fieldShape = CornerSpecs.cornerOf(12.0F);
            // The modifier is filled to full width, and the label lambda captures the label text.
            Rects.outlinedTextField(state, onStateChange, Sizes.fillFraction(actualModifier, 1.0F), false, singleLine, null, Composables.composableLambda(-1026715634, new TextLambda(label, (byte) 8), $composer), textContent, actualIcon, transformation,
                    layoutConfig, null, multiline, 0, 0, fieldShape, fieldColors, $composer,
                    effectiveChanged & 0xe | 0x180000 | effectiveChanged & 0x70 | effectiveChanged >> 15 & 0xe000 | effectiveChanged2 << 27 & 0x70000000, effectiveChanged >> 3 & 0x1c00000);
        } else {
            $composer.skipToGroupEnd();
            actualIcon = enabledIcon;
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // After a run the block gets the defaulted modifier and subtitle and the resolved
            // enabled, line and icon values, plus all three masks.
            scope.block = new LabeledTextFieldBlock(state, onStateChange, label, actualModifier, actualSubtitle, enabled, minLines, maxLines, multiline, singleLine, actualIcon, $changed, $changed1, $changed2);
        }
    }

    /**
     * Shows a bordered, shadowed banner row with a warning icon, the message and a close button
     * that runs onExpand. It also launches an effect keyed on the message. modifier defaults to
     * Empty and horizontalPadding to 15, through bits 4 and 8 of $changed2.
     */
    public static final void warningBanner(String outOfOrderMessage, Action onExpand, Modifier clickableModifier,
                               float horizontalPadding, Canvas2 $composer, int $changed, int $changed2) {
        $composer.startRestartGroup(112245289);
        int $dirty;
        // Each parameter is compared only when the caller left its slot bits clear.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(outOfOrderMessage) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onExpand) ? 32 : 16;
        }
        int modifierDefault = $changed2 & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            actualModifier = clickableModifier;
        } else if (($changed & 0x180) == 0) {
            actualModifier = clickableModifier;
            $dirty |= $composer.changed(clickableModifier) ? 256 : 128;
        } else {
            actualModifier = clickableModifier;
        }
        int paddingDefault = $changed2 & 8;
        if (paddingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(horizontalPadding) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Modifiers empty = Modifiers.Empty;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            if (paddingDefault != 0) {
                // A defaulted padding of 15 is applied on both sides of the full-width banner.
                horizontalPadding = 15.0F;
            }
            // Effect keyed on the message
            ServiceHandle service = (ServiceHandle) $composer.consume(Locals.ServiceLocal);
            boolean invalid = $composer.changedInstance(service) | ($dirty & 0x70) == 32;
            Object effect = $composer.rememberedValue();
            EmptySentinel emptySlot = Slots.Empty;
            if (invalid || effect == emptySlot) {
                effect = new LaunchedBlock(service, onExpand, null, (byte) 23);
                $composer.updateRememberedValue(effect);
            }
            Acceptor effectBlock = (Acceptor) effect;
            int messageChanged = $dirty & 0xe;
            // Launched with the message as key, so a different message restarts the effect while
            // the same message keeps it running.
            PackedFloats.launchedEffect(effectBlock, $composer, outOfOrderMessage);
            CornerShape shape = CornerSpecs.cornerOf(10.0F);
            // Padding is applied before shadow, clip, background and border, so the banner is
            // inset by horizontalPadding with its decoration inside that inset. Border is Warning
            // at 0.6 alpha.
            Modifier boxModifier = BorderSpec.border(Backgrounds.background(Clipping.clip(Rects.shadow(Paddings.paddingSymmetricDefaults(Sizes.fillFraction(actualModifier, 1.0F), horizontalPadding, 0.0F, 2), 8.0F, shape, 0L, 0L, 28), shape),
                    ComposeUtils.colorFromLong(4281998624L), PackedFloats.defaultShape), 1.0F, ColorUtils.withAlpha(0.6F, ContentDefaults.Warning), shape);
            // This semantics block is created once per slot and never rebuilt, since only the
            // empty check guards it.
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == emptySlot) {
                semanticsBlock = new SemanticsLambda((byte) 3);
                $composer.updateRememberedValue(semanticsBlock);
            }
            // Inner padding of 12, 4, 2, 4 sits inside the semantics and border.
            Modifier paddingModifier = Paddings.paddingEach(Semantics.semantics(boxModifier, false, (ChangeListener) semanticsBlock), 12.0F, 4.0F, 2.0F, 4.0F);
            VerticalAlignment centerVertically = Layouts.CenterVertically;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Composables.RowStart, centerVertically, $composer, 48);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap compositionContext = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, paddingModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.Root);
            } else {
                $composer.useNode();
            }
            Rects.set(Layouts.SetMeasurePolicy, $composer, rowPolicy);
            Rects.set(Layouts.SetDensity, $composer, compositionContext);
            Integer key = compositeKey;
            Rects.set(Layouts.SetViewConfiguration, $composer, key);
            Rects.endUpdate($composer);
            Rects.set(Layouts.SetModifier, $composer, materialized);

            // Warning Icon, built once and cached
            VectorImage warningIconVector = WarningIcon.cached;
            if (warningIconVector == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FillType;
                SolidColor solidColor = new SolidColor(ColorUtils.Black);
                // Three closed subpaths: the outer triangle first, then two rectangles traced
                // relative to their start points.
                ParamList pathBuilder = new ParamList((byte) 2);
                pathBuilder.moveTo(1.0F, 21.0F);
                pathBuilder.horizontalLineToRelative(22.0F);
                pathBuilder.lineTo(12.0F, 2.0F);
                pathBuilder.lineTo(1.0F, 21.0F);
                pathBuilder.close();
                pathBuilder.moveTo(13.0F, 18.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.verticalLineToRelative(-2.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(13.0F, 14.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.verticalLineToRelative(-4.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(4.0F);
                pathBuilder.close();
                VectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                warningIconVector = builder.build();
                WarningIcon.cached = warningIconVector;
            }
            long iconColor = ComposeUtils.colorFromLong(4294472049L);
            // A 20-square icon in a fixed color, followed by a 10-wide spacer.
            Icons.draw(warningIconVector, null, Sizes.size(empty, 20.0F), iconColor, $composer, 3504, 0);
            FloatFormat.spacer($composer, Sizes.width(empty, 10.0F));

            // Message Text
            long textColor = ComposeUtils.colorFromLong(4294888138L);
            long textSize = Resources.sp(14);
            // The message takes the TextLayoutParams weight argument, padded 8 on the second axis.
            // messageChanged passes the message slot to the text.
            Painter2.text(outOfOrderMessage, Paddings.paddingSymmetricDefaults(new TextLayoutParams(1.0F, true), 0.0F, 8.0F, 1), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, messageChanged | 0x6180, 0, 262120);
            Modifier closeModifier = Sizes.size(empty, 40.0F);
            // $dirty >> 3 & 0xe moves the onExpand slot into the icon button's first slot;
            // closeButtonContent is shared static content.
            Resources.iconButton(0x180030 | $dirty >> 3 & 0xe, BorderSpec.closeButtonContent, onExpand, $composer, null, closeModifier, null, false);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // After a defaulted run, the block gets Empty and 15.0; after a skip it gets the
            // incoming values.
            scope.block = new WarningBannerBlock(outOfOrderMessage, onExpand, actualModifier, horizontalPadding, $changed, $changed2);
        }
    }

    /**
     * A 48-square alert toggle in Error colors, wired through toggleable with the alert label and
     * the checked/unchecked wording.
     */
    public static final void alertToggleButton(boolean selected, ChangeListener onToggleClick, Canvas2 $composer, int $changed) {
        $composer.startRestartGroup(-174269642);
        int $dirty = ($composer.changed(selected) ? 4 : 2) | $changed | ($composer.changedInstance(onToggleClick) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifiers empty = Modifiers.Empty;
            Modifier rootModifier = Sizes.size(empty, 48.0F);
            CornerShape shape = CornerSpecs.DefaultCorner;
            Modifier backgroundModifier = Backgrounds.background(Clipping.clip(rootModifier, shape), selected ? ColorUtils.withAlpha(0.25F, ContentDefaults.Error) : ContentDefaults.Background, PackedFloats.defaultShape);
            long outlineColor = ContentDefaults.Error;
            long iconColor;
            // Selected: icon and border both Error. Unselected: the icon stays Error but the
            // border fades to 0.5 alpha, and the background is Background instead of Error at
            // 0.25.
            if (selected) {
                iconColor = outlineColor;
            } else {
                long fadedColor = ColorUtils.withAlpha(0.5F, outlineColor);
                iconColor = outlineColor;
                outlineColor = fadedColor;
            }
            // 0xc00 fills a further slot of toggleable's mask; the final 0 selects the
            // checked/unchecked strings.
            Modifier labeledBorderModifier = toggleable(BorderSpec.border(backgroundModifier, 1.0F, outlineColor, shape), selected, Rects.stringResource(R.string.alert, $composer), onToggleClick, $composer,
                    $dirty << 3 & 0x70 | 0xc00 | $dirty << 9 & 0xe000, 0);
            BoxPolicy measurePolicy = BoxLayout.rememberBox(Layouts.BoxAlignment, false);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap compositionContext = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, labeledBorderModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.Root);
            } else {
                $composer.useNode();
            }
            Rects.set(Layouts.SetMeasurePolicy, $composer, measurePolicy);
            Rects.set(Layouts.SetDensity, $composer, compositionContext);
            Integer key = compositeKey;
            Rects.set(Layouts.SetViewConfiguration, $composer, key);
            Rects.endUpdate($composer);
            Rects.set(Layouts.SetModifier, $composer, materialized);
            Icons.draw(Painters.alertIcon(), null, clipRounded(empty), iconColor, $composer, 48, 0);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Variant 1 of ToggleBlock, keeping selected, onToggleClick and $changed.
            scope.block = new ToggleBlock(selected, onToggleClick, $changed, (byte) 1);
        }
    }

    /**
     * Lists messages from getUiState in a rounded error-tinted column. When expandedMessages is
     * not empty, it adds a clickable row that runs setContent, showing an alert icon, a joined
     * header, and a dismiss box that runs onDismiss. setContent is not compared, so its slot bits
     * come from the caller only.
     */
    public static final void errorList(Action getUiState, ArrayList expandedMessages,
                               Action setContent, Action onDismiss, Canvas2 $composer, int $changed) {
        // The four updaters are read once before the group and shared by the column, the row and
        // the dismiss box.
        Updater setModifier = Layouts.SetModifier;
        Updater setViewConfig = Layouts.SetViewConfiguration;
        Updater setDensity = Layouts.SetDensity;
        Updater setMeasurePolicy = Layouts.SetMeasurePolicy;
        $composer.startRestartGroup(-1078694757);
        // Slots: getUiState bits 1 to 3, expandedMessages 4 to 6, setContent 7 to 9 (caller only),
        // onDismiss 10 to 12.
        int $dirty = $changed | ($composer.changedInstance(getUiState) ? 4 : 2) | ($composer.changed(expandedMessages) ? 32 : 16) | ($composer.changedInstance(onDismiss) ? 2048 : 1024);
        RestartScope scope;
        ErrorListBlock block;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // Called during composition on every run; the result is cast to List, so a non-list
            // result throws ClassCastException.
            List allMessages = (List) getUiState.invoke();
            // Nothing to show
            if (allMessages.isEmpty() && expandedMessages.isEmpty()) {
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    block = new ErrorListBlock(getUiState, expandedMessages, setContent, onDismiss, $changed, (byte) 0);
                    scope.block = block;
                    return;
                }
                return;
            }
            Modifiers mainModifier = Modifiers.Empty;
            Modifier sizeModifier = Clipping.clip(Sizes.fillFraction(mainModifier, 1.0F), CornerSpecs.cornerOf(12.0F));
            long errorColor = ContentDefaults.Error;
            Modifier borderModifier = BorderSpec.border(Backgrounds.background(sizeModifier, ColorUtils.withAlpha(0.1F, errorColor), PackedFloats.defaultShape), 1.0F, ColorUtils.withAlpha(0.35F, errorColor), CornerSpecs.cornerOf(12.0F));
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Composables.ColumnTop, Layouts.Start, $composer, 0);
            int compositeKey = Long.hashCode($composer.compositeKeyHash);
            LocalsMap compositionContext = $composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize($composer, borderModifier);
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = NodeFactories.Root;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Rects.set(setMeasurePolicy, $composer, columnPolicy);
            Rects.set(setDensity, $composer, compositionContext);
            GroupHelpers.setCompositeKeyHash(compositeKey, $composer, setViewConfig, $composer);
            Rects.set(setModifier, $composer, materialized);
            // Groups the per-message texts so the number of items can vary between runs.
            $composer.startReplaceableGroup(-521410954);
            Iterator iterator = allMessages.iterator();
            while (iterator.hasNext()) {
                // Each item is formatted with whisper_item, with the item as its single argument.
                String formattedText = Rects.formatString(R.string.whisper_item, new Object[]{iterator.next()}, $composer);
                long textColor = ContentDefaults.Error;
                long textSize = Resources.sp(13);
                TextWeight medium = TextWeight.Medium;
                // Read inside the loop, so each item reads its own remembered slot in order and
                // builds a SemanticsLambda only when that slot is empty.
                Object semanticsBlock = $composer.rememberedValue();
                if (semanticsBlock == Slots.Empty) {
                    semanticsBlock = new SemanticsLambda((byte) 2);
                    $composer.updateRememberedValue(semanticsBlock);
                }
                // Error color, 13 sp medium, padded 14 and 8, with the same trailing flag words as
                // linkText.
                Painter2.text(formattedText, Paddings.paddingSymmetric(Semantics.semantics(mainModifier, false, (ChangeListener) semanticsBlock), 14.0F, 8.0F), textColor, textSize, null, medium, 0L, null, 0L, 2, false, 1, 0,
                        null, $composer, 1597440, 24960, 241576);
            }
            $composer.endReplaceableGroup(false);
            // Separate group keys for the header present and absent cases keep the following
            // groups aligned either way.
            if (!expandedMessages.isEmpty()) {
                $composer.startReplaceableGroup(1016574710);
                // The whole full-width row is the click target for setContent.
                Modifier fill = ValueConverter.clickable(Sizes.fillFraction(mainModifier, 1.0F), false, null, null, setContent, 15);
                VerticalAlignment rowAlignment = Layouts.CenterVertically;
                RowPolicy rowPolicy = Rows.rowMeasurePolicy(Composables.RowStart, rowAlignment, $composer, 48);
                int hash = Long.hashCode($composer.compositeKeyHash);
                LocalsMap cc = $composer.compositionContext();
                Modifier untupled = ComposeUtils.materialize($composer, fill);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Rects.set(setMeasurePolicy, $composer, rowPolicy);
                Rects.set(setDensity, $composer, cc);
                GroupHelpers.setCompositeKeyHash(hash, $composer, setViewConfig, $composer);
                Rects.set(setModifier, $composer, untupled);
                VectorImage warningInfoIcon = Painters.alertIcon();
                long iconColor = ContentDefaults.Error;
                Icons.draw(warningInfoIcon, null, Sizes.size(Paddings.paddingBy(mainModifier, 14.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), iconColor, $composer, 432, 0);
                // Joins expandedMessages with ", " and formats the result into whisper_list. For
                // example, ["a", "b"] gives "a, b" as the argument.
                String headerString = Rects.formatString(R.string.whisper_list, new Object[]{Lists.joinToString(expandedMessages, ", ", null, null, null, 62)}, $composer);
                long headerColor = ContentDefaults.Disabled;
                long headerSize = Resources.sp(13);
                Painter2.text(headerString, Paddings.paddingSymmetric(new TextLayoutParams(1.0F, true), 10.0F, 10.0F), headerColor, headerSize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        $composer, 24576, 24960, 241640);

                // Dismiss button
                Modifier dismissModifier = ValueConverter.clickable(Sizes.size(mainModifier, 44.0F), false, null, new RoleLambda(0), onDismiss, 11);
                BoxPolicy boxPolicy = BoxLayout.rememberBox(Layouts.BoxAlignment, false);
                int hash2 = Long.hashCode($composer.compositeKeyHash);
                LocalsMap cc2 = $composer.compositionContext();
                Modifier untupled2 = ComposeUtils.materialize($composer, dismissModifier);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Rects.set(setMeasurePolicy, $composer, boxPolicy);
                Rects.set(setDensity, $composer, cc2);
                GroupHelpers.setCompositeKeyHash(hash2, $composer, setViewConfig, $composer);
                Rects.set(setModifier, $composer, untupled2);
                VectorImage dismissIcon = Composables.dismissIcon();
                String dismissDescription = Rects.stringResource(R.string.dismiss, $composer);
                long dismissColor = ContentDefaults.Title;
                Icons.draw(dismissIcon, dismissDescription, Sizes.size(mainModifier, 18.0F), dismissColor, $composer, 384, 0);
                // Closes, in order, the dismiss box, the row and the replaceable group opened for
                // the header.
                $composer.endReplaceableGroup(true);
                $composer.endReplaceableGroup(true);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(1017442493);
                $composer.endReplaceableGroup(false);
            }
            // Closes the column node.
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 1 is used on the normal exit, variant 0 on the early empty return.
        block = new ErrorListBlock(getUiState, expandedMessages, setContent, onDismiss, $changed, (byte) 1);
        scope.block = block;
    }

    /**
     * Adds toggle semantics and tap handling to modifier. It remembers a ToggleSemanticsBlock
     * built from the label, the resolved state string, the callback and checked, and installs a
     * pointer input that runs onCheckedChange. It reads the checked, label and onCheckedChange
     * bits from $changed, and bit 4 of $changed2 picks the wording.
     */
    public static final Modifier toggleable(Modifier modifier,
                                   boolean checked,
                                   String label,
                                   ChangeListener onCheckedChange,
                                   Canvas2 $composer,
                                   int $changed,
                                   int $changed2) {
        // Bit 4 of $changed2 set: state_on or state_off. Clear: state_checked or state_unchecked.
        // The choice follows checked in both cases.
        String stateDescription = Rects.stringResource(($changed2 & 4) != 0 ? checked ? R.string.state_on : R.string.state_off : checked ? R.string.state_checked : R.string.state_unchecked, $composer);
        // For each input the slot is XORed with its both-bits value. If the result exceeds the
        // middle value, the input is compared; a slot equal to the changed value invalidates
        // directly. Example for label: slot 0 gives 384 > 256 and compares; 128 gives 256, neither
        // compared nor invalid; 256 invalidates. The state string is always compared.
        boolean invalid = (($changed & 0x380 ^ 0x180) > 256 && $composer.changed(label) || ($changed & 0x180) == 256) | $composer.changed(stateDescription)
                | ((0xe000 & $changed ^ 0x6000) > 16384 && $composer.changed(onCheckedChange) || ($changed & 0x6000) == 16384)
                | (($changed & 0x70 ^ 0x30) > 32 && $composer.changed(checked) || ($changed & 0x30) == 32);
        Object semanticsBlock = $composer.rememberedValue();
        // The block is rebuilt on any detected change or when no value is stored; otherwise the
        // previous semantics instance is kept.
        if (invalid || semanticsBlock == Slots.Empty) {
            semanticsBlock = new ToggleSemanticsBlock(label, stateDescription, onCheckedChange, checked);
            $composer.updateRememberedValue(semanticsBlock);
        }
        Modifier described = Semantics.semantics(modifier, false, (ChangeListener) semanticsBlock);
        // The tap handler is created anew on each call and is not remembered; Units.INSTANCE is
        // passed as the pointer input key.
        TapHandler tapHandler = new TapHandler(onCheckedChange, (byte) 3);
        return PointerInput.pointerInput(described, Units.INSTANCE, tapHandler);
    }

    /**
     * Wraps modifier in a graphics layer whose settings come from LayerLambda with variant byte
     * 12; used around the icons of the tiles and toggles.
     */
    public static final Modifier clipRounded(Modifier modifier) {
        return ComposeUtils.layer(modifier, new LayerLambda((byte) 12));
    }
}
