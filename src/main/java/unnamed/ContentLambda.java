/*
 * Renders one of four composable UI bodies, chosen by `kind`: a list of server groups, a cancel/OK
 * button pair for a caption dialog, favorites grouped into folder cards with an optional save
 * button, or a TURN relay settings form. The five untyped fields carry the arguments for whichever
 * body is chosen, and `render` casts them to the types that branch needs. Every branch first asks
 * the composer whether it must run and skips the group if not. Click and change callbacks are
 * cached through `rememberedValue`/`updateRememberedValue` and rebuilt only when a tracked input
 * changed or the slot is still empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ContentLambda implements ComposeSlot {
   /**
    * Selects the switch branch in `render`: 0, 1 and 2 have their own cases, and any other value,
    * including the 3 set by the second constructor, falls through to the TURN form branch.
    */
   public final byte kind;
   /**
    * Each of these untyped fields is cast differently per branch, so callers must pass objects of
    * the types the chosen kind expects, or `render` throws `ClassCastException`.
    */
   public final Object items;
   public final Object config;
   public final Object selected;
   public final Object label;
   public final Object onClick;

   public ContentLambda(Object items, Object config, Object selected, Object label, Object onClick, byte kind) {
      this.kind = kind;
      this.items = items;
      this.config = config;
      this.selected = selected;
      this.label = label;
      this.onClick = onClick;
   }

   /**
    * Fixes `kind` to 3 for the TURN form. The setter is stored in `onClick` and `onGoHome` in
    * `label`, which matches the casts in the default branch.
    */
   public ContentLambda(TurnServerDraft draft, ChangeListener setTls, UiModifier clickableField, VoiceSettings fs, ChangeListener onGoHome) {
      this.kind = 3;
      this.items = draft;
      this.onClick = setTls;
      this.config = clickableField;
      this.selected = fs;
      this.label = onGoHome;
   }

   @Override
   public final Object render(Object scope, Object composerArg, Object flagsArg) {
      // Fields and shared singletons are copied into locals once, so each branch only casts them.
      byte kind = this.kind;
      NoValue unit = NoValue.INSTANCE;
      Toaster empty = Slots.EMPTY;
      SharedScope sharedScope = SharedScope.INSTANCE;
      Object label = this.label;
      Object selected = this.selected;
      Object config = this.config;
      Object onClick = this.onClick;
      Object items = this.items;
      // The third argument is always an `Integer` flag set, and the first argument is a receiver
      // scope that each branch casts to its own layout scope type.
      switch (kind) {
         case 0: {
            GroupCatalog call = (GroupCatalog)items;
            MediaItem existingItem = (MediaItem)config;
            ServerGroup onMove = (ServerGroup)selected;
            String acceptRename = (String)label;
            ChangeListener newFolderName = (ChangeListener)onClick;
            ColumnReceiver scope2 = (ColumnReceiver)scope;
            Canvas2 composer = (Canvas2)composerArg;
            int flags = (Integer)flagsArg;
            // Fails with a `NullPointerException` when no scope is passed.
            scope2.getClass();
            // The second argument is false only when bit 4 of `flags` is set and bit 0 is clear;
            // for example, with `flags` 16, (16 & 17) == 16. When `shouldRun` returns false the
            // group is skipped and nothing is drawn.
            if (!composer.shouldRun(flags & 1, (flags & 17) != 16)) {
               composer.skipGroup();
               return unit;
            }

            // Tracks the position in `call.groups` so that only the element at position 0 is
            // marked first.
            int index = 0;

            for (Iterator iterator = call.groups.iterator(); iterator.hasNext(); ) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // `index` becomes negative only if it overflows past `Integer.MAX_VALUE`, and
               // `throwIndexOverflow` then throws.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               ServerGroup group = (ServerGroup)next;
               boolean isCurrent;
               // The current group is the one whose id equals the edited item's `groupId`.
               if (group.id == existingItem.groupId) {
                  isCurrent = true;
               } else {
                  isCurrent = false;
               }

               // A group is available when it is the current one or the level limits allow it
               boolean isAvailable;
               // A non-current group needs a positive `level` of at least `group.minLevel`. When
               // `onMove` is set, it also needs a positive `subLevel` of at least
               // `onMove.minSubLevel`. For example, with level 3, minLevel 2 and no `onMove` the
               // group is available, but with `subLevel` 4 against a `minSubLevel` of 5 it is not.
               if (!isCurrent) {
                  LevelLimits limits = call.limits;
                  limits.getClass();
                  int level = limits.level;
                  if (level > 0 && level >= group.minLevel) {
                     if (onMove == null) {
                        isAvailable = true;
                     } else {
                        int subLevel = limits.subLevel;
                        isAvailable = subLevel > 0 && subLevel >= onMove.minSubLevel;
                     }
                  } else {
                     isAvailable = false;
                  }
               } else {
                  isAvailable = true;
               }

               boolean isFirst = index == 0;
               boolean selectable;
               // The current group is shown as selected but is not selectable again, and
               // unavailable groups are never selectable.
               if (isAvailable && !isCurrent) {
                  selectable = true;
               } else {
                  selectable = false;
               }

               AccessRole options = new AccessRole(3);
               // The click handler is rebuilt when the listener or the group instance changes, so
               // a click always reports the group drawn on that row.
               boolean changed = composer.changed(newFolderName) | composer.changedInstance(group);
               Object v2 = composer.rememberedValue();
               if (changed || v2 == empty) {
                  v2 = new GroupClickHandler(newFolderName, group, (byte)0);
                  composer.updateRememberedValue(v2);
               }

               // The third-from-last argument is a remembered slot keyed by a fixed hash and built
               // from `isCurrent`, so its content differs between the current row and the others.
               SettingsComponents.DrawStatusItem(
                  group,
                  acceptRename,
                  isCurrent,
                  isAvailable,
                  isFirst,
                  Coroutines.selectable(ModifierRoot.INSTANCE, isCurrent, selectable, options, (Action)v2, 8),
                  Layouts.rememberContent(-1194789478, new SlotContent((byte)1, isCurrent), composer),
                  composer,
                  1572864
               );
               // `index` is advanced only after the row is drawn, so `isFirst` is computed from
               // the old value.
               index = nextIndex;
            }

            return unit;
         }
         case 1: {
            ChannelInfo channel = (ChannelInfo)items;
            MutableValueHolder setCaptionDialog = (MutableValueHolder)config;
            ValueHolder state = (MutableValueHolder)selected;
            MutableValueHolder setCaptionDraft = (MutableValueHolder)label;
            MutableValueHolder setShowEmojiBar = (MutableValueHolder)onClick;
            RowReceiver scope3 = (RowReceiver)scope;
            UiComposer composer1 = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            scope3.getClass();
            if (!composer1.shouldRun(flags & 1, (flags & 17) != 16)) {
               composer1.skipGroup();
               return unit;
            }

            // The cancel action is created only when its slot is empty and is never rebuilt,
            // because it captures only `setCaptionDialog`.
            String dialogTitle = Rects.string(R.string.cancel, composer1);
            Object v2 = composer1.rememberedValue();
            if (v2 == empty) {
               v2 = new StateSetter(setCaptionDialog, (byte)28);
               composer1.updateRememberedValue(v2);
            }

            ContentRenderer.actionButton(dialogTitle, null, false, null, (Action)v2, composer1, 24576, 14);
            String captionConfirmLabel = Rects.string(R.string.ok, composer1);
            boolean hasCaption;
            // OK is enabled only when the caption text is non-empty; an empty string disables it.
            if (((String)state.getValue()).length() > 0) {
               hasCaption = true;
            } else {
               hasCaption = false;
            }

            // The confirm action captures the channel and four state holders, and is rebuilt when
            // `sharedScope` or `channel` changes.
            boolean changed = composer1.changedInstance(sharedScope) | composer1.changedInstance(channel);
            Object remembered = composer1.rememberedValue();
            Object confirmAction = remembered;
            if (changed || remembered == empty) {
               remembered = new ActionLambda(channel, state, setCaptionDraft, setCaptionDialog, setShowEmojiBar, (byte)6);
               composer1.updateRememberedValue(remembered);
               confirmAction = remembered;
            }

            ContentRenderer.actionButton(captionConfirmLabel, ButtonKind.PRIMARY, hasCaption, null, (Action)confirmAction, composer1, 48, 8);
            return unit;
         }
         case 2: {
            // These four setters are applied, in the same order, to each layout node this branch
            // emits: the folder card, the inner item column and each favorite row.
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeSetter setCompositionHash = LayoutDefaults.SET_KEY_HASH;
            NodeSetter setNode = LayoutDefaults.SET_LOCALS;
            NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
            OutlineShape ruleColor = Shapes.RECTANGLE;
            List favorites = (List)items;
            AudioIdentityManager audioManager = (AudioIdentityManager)config;
            CallState callState = (CallState)selected;
            MutableValueHolder setFavName = (MutableValueHolder)label;
            MutableValueHolder setShowSaveFavDialog = (MutableValueHolder)onClick;
            ColumnReceiver scope5 = (ColumnReceiver)scope;
            UiComposer composer6 = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            scope5.getClass();
            if (!composer6.shouldRun(flags & 1, (flags & 17) != 16)) {
               composer6.skipGroup();
               return unit;
            }

            // Opens the group that wraps the whole folder loop; it is closed after the loop.
            composer6.startGroup(-1654931433);

            // `groupByFolder` yields pairs whose `first` is the folder name and whose `second` is
            // that folder's list of `Favorite` items.
            for (Iterator iterator2 = ((List)FavoritesStore.groupByFolder(favorites)).iterator(); iterator2.hasNext(); ) {
               Parameter folder = (Parameter)iterator2.next();
               String folderName = (String)folder.first;
               List folderItems = (List)folder.second;
               ModifierRoot baseMod = ModifierRoot.INSTANCE;
               // Each folder card is padded 10 by 5, capped at width 264, clipped to a 10-radius
               // rounded shape, filled with the card background and given a 1-wide border.
               UiModifier cardModifier = Borders.border(
                  Coroutines.background(
                     Clips.clip(Sizes.maxWidth(ModifierExt.paddingXY(baseMod, 10.0F, 5.0F), 264.0F), RoundedShapes.of(10.0F)),
                     ThemeColors.cardBackground,
                     ruleColor
                  ),
                  1.0F,
                  ThemeColors.cardBorder,
                  RoundedShapes.of(10.0F)
               );
               VerticalArrangement colHMargin = Layouts.TOP;
               HorizontalAlignment startAlignment = LayoutDefaults.START;
               ColumnPolicy columnPolicy = Columns.measurePolicy(colHMargin, startAlignment, composer6, 0);
               int keyHash = Long.hashCode(composer6.compoundKeyHash);
               LocalsMap colLClickable = composer6.currentLocals();
               UiModifier callsFor = Checks.materialize(composer6, cardModifier);
               UiNode.COMPANION.getClass();
               composer6.startReusableNode();
               boolean inserting = composer6.inserting;
               NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
               // A new node is created while the composer is inserting; otherwise the existing
               // node is reused. The policy, locals, key hash and modifier are then set on it.
               if (inserting) {
                  composer6.createNode(constructor);
               } else {
                  composer6.useNode();
               }

               Rects.set(setPolicy, composer6, columnPolicy);
               Rects.set(setNode, composer6, colLClickable);
               Ops.setKeyHash(keyHash, composer6, setCompositionHash, composer6);
               Rects.set(setModifier, composer6, callsFor);
               String folderTitle = Texts.localized(folderName, composer6);
               long call2 = ThemeColors.headerText;
               // The folder title is drawn at font size 13 with emphasis, across the full width,
               // on the row background, padded 12 by 8.
               long f2x = ContentRenderer.fontSize(13);
               FontWeights tsViewportProvider = FontWeights.EMPHASIS;
               Painter2.text(
                  folderTitle,
                  ModifierExt.paddingXY(Coroutines.background(Sizes.fillWidth(baseMod, 1.0F), ThemeColors.rowBackground, ruleColor), 12.0F, 8.0F),
                  call2,
                  f2x,
                  null,
                  tsViewportProvider,
                  0L,
                  null,
                  0L,
                  2,
                  false,
                  1,
                  0,
                  null,
                  composer6,
                  1597440,
                  24960,
                  241576
               );
               // Draws a full-width divider 1 unit tall below the folder title.
               Spacers.spacer(Coroutines.background(Sizes.height(Sizes.fillWidth(baseMod, 1.0F), 1.0F), Checks.color(4279308820L), ruleColor), composer6, 6);
               UiModifier modifierForCall = ModifierExt.paddingAll(baseMod, 8.0F);
               // Favorites inside a card are stacked with 6 units of spacing, inside 8 units of
               // padding.
               columnPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte)1)), startAlignment, composer6, 6);
               keyHash = Long.hashCode(composer6.compoundKeyHash);
               colLClickable = composer6.currentLocals();
               UiModifier answerButtonsModifier = Checks.materialize(composer6, modifierForCall);
               composer6.startReusableNode();
               if (composer6.inserting) {
                  composer6.createNode(constructor);
               } else {
                  composer6.useNode();
               }

               Rects.set(setPolicy, composer6, columnPolicy);
               Rects.set(setNode, composer6, colLClickable);
               Ops.setKeyHash(keyHash, composer6, setCompositionHash, composer6);
               Rects.set(setModifier, composer6, answerButtonsModifier);
               // Opens the group around the favorites of one folder; it is closed at the end of
               // the per-folder iteration.
               composer6.startGroup(206571199);

               for (Iterator iterator3 = folderItems.iterator(); iterator3.hasNext(); ) {
                  Favorite favorite = (Favorite)iterator3.next();
                  boolean isSelected;
                  // A favorite is selected when its server matches the current call's server
                  // according to `FavoritesStore.isSameServer`.
                  if (FavoritesStore.isSameServer(favorite.server, callState.currentServer)) {
                     isSelected = true;
                  } else {
                     isSelected = false;
                  }

                  UiModifier rowBase = Coroutines.background(Clips.clip(Sizes.fillWidth(baseMod, 1.0F), RoundedShapes.of(8.0F)), ThemeColors.rowBackground, ruleColor);
                  long borderColor;
                  // A selected row gets the accent colour at 0.6 alpha as its border; other rows
                  // use a fixed translucent colour.
                  if (isSelected) {
                     borderColor = Variant.withAlpha(0.6F, ThemeColors.accent);
                  } else {
                     borderColor = Checks.argb(536870911);
                  }

                  UiModifier rowModifier = Borders.border(rowBase, 1.0F, borderColor, RoundedShapes.of(8.0F));
                  // The selected row is not clickable, so tapping the current server does nothing.
                  boolean enabled = !isSelected;
                  AccessRole role = new AccessRole(0);
                  // The row action is rebuilt when the favorite instance changes and passes that
                  // favorite to `setFavName`.
                  boolean changed = composer6.changedInstance(sharedScope) | composer6.changedInstance(favorite);
                  Object remembered = composer6.rememberedValue();
                  Object clickAction = remembered;
                  if (changed || remembered == empty) {
                     remembered = new ItemAction(favorite, setFavName, (byte)17);
                     composer6.updateRememberedValue(remembered);
                     clickAction = remembered;
                  }

                  // Padding of 12 by 10 is applied to the clickable, bordered row modifier.
                  UiModifier modifier = ModifierExt.paddingXY(Texts.clickable(rowModifier, enabled, null, role, (Action)clickAction, 10), 12.0F, 10.0F);
                  VerticalAlignment alignment = LayoutDefaults.CENTER_VERTICALLY;
                  RowPolicy boxBg = Rows.measurePolicy(Layouts.START, alignment, composer6, 48);
                  int stroke = Long.hashCode(composer6.compoundKeyHash);
                  LocalsMap borderStroke = composer6.currentLocals();
                  UiModifier padding = Checks.materialize(composer6, modifier);
                  UiNode.COMPANION.getClass();
                  composer6.startReusableNode();
                  if (composer6.inserting) {
                     composer6.createNode(constructor);
                  } else {
                     composer6.useNode();
                  }

                  Rects.set(setPolicy, composer6, boxBg);
                  Rects.set(setNode, composer6, borderStroke);
                  Ops.setKeyHash(stroke, composer6, setCompositionHash, composer6);
                  Rects.set(setModifier, composer6, padding);
                  // Fall back to the server when the favorite has no name
                  String displayName = favorite.name;
                  // Also covers a null name if `isBlank` treats null as blank.
                  if (StringUtils.isBlank(displayName)) {
                     displayName = favorite.server;
                  }

                  long title = ThemeColors.itemText;
                  FontWeights subtitleStyle = FontWeights.EMPHASIS;
                  long bodyStyle = ContentRenderer.fontSize(14);
                  // Weight 1 with fill lets the name take the row width left over by the trailing
                  // icon.
                  Painter2.text(
                     displayName,
                     new WeightModifier(1.0F, true),
                     title,
                     bodyStyle,
                     null,
                     subtitleStyle,
                     0L,
                     null,
                     0L,
                     2,
                     false,
                     1,
                     0,
                     null,
                     composer6,
                     1597440,
                     24960,
                     241576
                  );
                  // Start-group keys differ between the selected and unselected paths, so the
                  // composer can tell the two row shapes apart between renders.
                  if (isSelected) {
                     composer6.startGroup(963147918);
                     VectorIcon endCallButton = ModifierExt.checkCircleIcon;
                     // The check-circle vector is built once on first use, stored in the static
                     // `ModifierExt.checkCircleIcon` and reused by later renders.
                     if (endCallButton == null) {
                        IconBuilder iconBuilder = new IconBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(Variant.A);
                        PathWriter successStyle = Format.pathFrom(12.0F, 2.0F);
                        successStyle.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        successStyle.smoothCurveBy(4.48F, 10.0F, 10.0F, 10.0F);
                        successStyle.smoothCurveBy(10.0F, -4.48F, 10.0F, -10.0F);
                        successStyle.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        successStyle.close();
                        successStyle.moveTo(10.0F, 17.0F);
                        successStyle.lineBy(-5.0F, -5.0F);
                        successStyle.lineBy(1.41F, -1.41F);
                        successStyle.lineTo(10.0F, 14.17F);
                        successStyle.lineBy(7.59F, -7.59F);
                        successStyle.lineTo(19.0F, 8.0F);
                        successStyle.lineBy(-9.0F, 9.0F);
                        successStyle.close();
                        IconBuilder.addPath(iconBuilder, successStyle.nodes, brush);
                        endCallButton = iconBuilder.build();
                        ModifierExt.checkCircleIcon = endCallButton;
                     }

                     String description = Rects.string(R.string.current_server, composer6);
                     long friendActiveColor = ThemeColors.accent;
                     // The icon is 18 units square, tinted with the accent colour and labelled
                     // with the current-server string.
                     Icons.icon(endCallButton, description, Sizes.size(baseMod, 18.0F), friendActiveColor, composer6, 384, 0);
                     composer6.endGroup(false);
                  } else {
                     composer6.startGroup(963447750);
                     composer6.endGroup(false);
                  }

                  // Closes the row node; the three calls below close the per-folder group, the
                  // inner item column and the folder card.
                  composer6.endGroup(true);
               }

               composer6.endGroup(false);
               composer6.endGroup(true);
               composer6.endGroup(true);
            }

            composer6.endGroup(false);
            // The save button is shown only when the current server is not yet a favorite
            label153:
            if (!favorites.isEmpty()) {
               // If any favorite matches the current server, an empty group is emitted and
               // `render` returns without the save button. An empty list skips the scan and shows
               // the button.
               Iterator iterator4 = favorites.iterator();

               while (true) {
                  if (!iterator4.hasNext()) {
                     break label153;
                  }

                  if (FavoritesStore.isSameServer(((Favorite)iterator4.next()).server, callState.currentServer)) {
                     composer6.startGroup(240930438);
                     composer6.endGroup(false);
                     return unit;
                  }
               }
            }

            composer6.startGroup(239777238);
            ButtonStyle style = Layouts.saveButtonStyle;
            // The save action is rebuilt when the manager, the call state or the favorites list
            // changes, and it captures both dialog setters.
            boolean changed = composer6.changedInstance(audioManager) | composer6.changedInstance(callState) | composer6.changedInstance(favorites);
            Object remembered = composer6.rememberedValue();
            Object saveAction = remembered;
            if (changed || remembered == empty) {
               remembered = new ActionLambda(audioManager, callState, favorites, setFavName, setShowSaveFavDialog, (byte)5);
               composer6.updateRememberedValue(remembered);
               saveAction = remembered;
            }

            Buttons.button(style, (Action)saveAction, null, Layouts.saveButtonLabel, null, false, null, null, composer6, 3078, 500);
            composer6.endGroup(false);
            return unit;
         }
         default: {
            TurnServerDraft draft = (TurnServerDraft)items;
            ChangeListener setRtcLabel = (ChangeListener)onClick;
            UiModifier clickableField = (UiModifier)config;
            VoiceSettings fs = (VoiceSettings)selected;
            ChangeListener onGoHome = (ChangeListener)label;
            ColumnReceiver scope4 = (ColumnReceiver)scope;
            Canvas2 composer3 = (Canvas2)composerArg;
            int flags = (Integer)flagsArg;
            scope4.getClass();
            if (!composer3.shouldRun(flags & 1, (flags & 17) != 16)) {
               composer3.skipGroup();
               return unit;
            }

            // The URL, user and secret fields each get their own remembered `DraftFieldSetter`.
            // These differ only in the byte 0, 1 or 2, and each is rebuilt when the listener or
            // the draft changes.
            String fieldValue = draft.url;
            boolean changed = composer3.changed(setRtcLabel) | composer3.changed(draft);
            Object remembered = composer3.rememberedValue();
            Object urlSetter = remembered;
            if (changed || remembered == empty) {
               remembered = new DraftFieldSetter(setRtcLabel, draft, (byte)0);
               composer3.updateRememberedValue(remembered);
               urlSetter = remembered;
            }

            // Only the URL field passes a literal placeholder hint; the user and secret fields
            // pass null there.
            UiComponents.labeledTextField(
               fieldValue,
               (ChangeListener)urlSetter,
               Rects.string(R.string.turn_url, composer3),
               clickableField,
               "turn:relay.example.com:3478",
               false,
               0,
               0,
               false,
               false,
               null,
               composer3,
               24576,
               0,
               2016
            );
            fieldValue = draft.user;
            changed = composer3.changed(setRtcLabel) | composer3.changed(draft);
            Object rememberedUser = composer3.rememberedValue();
            Object userSetter = rememberedUser;
            if (changed || rememberedUser == empty) {
               rememberedUser = new DraftFieldSetter(setRtcLabel, draft, (byte)1);
               composer3.updateRememberedValue(rememberedUser);
               userSetter = rememberedUser;
            }

            UiComponents.labeledTextField(
               fieldValue, (ChangeListener)userSetter, Rects.string(R.string.turn_user, composer3), clickableField, null, false, 0, 0, false, false, null, composer3, 0, 0, 2032
            );
            fieldValue = draft.secret;
            boolean secretChanged = composer3.changed(setRtcLabel) | composer3.changed(draft);
            Object rememberedSecret = composer3.rememberedValue();
            Object secretSetter = rememberedSecret;
            if (secretChanged || rememberedSecret == empty) {
               rememberedSecret = new DraftFieldSetter(setRtcLabel, draft, (byte)2);
               composer3.updateRememberedValue(rememberedSecret);
               secretSetter = rememberedSecret;
            }

            // Unlike the other two fields, the secret field passes true as the sixth argument.
            UiComponents.labeledTextField(
               fieldValue, (ChangeListener)secretSetter, Rects.string(R.string.turn_password, composer3), clickableField, null, true, 0, 0, false, false, null, composer3, 196608, 0, 2000
            );
            // The switch shows `fs.forceRelay`. Its change handler is a `SettingUpdater` of kind
            // 14 over `onGoHome` and `fs`, rebuilt when either changes.
            String forceLabel = Rects.string(R.string.relay_only, composer3);
            boolean forceRelayConfig = fs.forceRelay;
            boolean relayChanged = composer3.changed(onGoHome) | composer3.changedInstance(fs);
            Object rememberedToggle = composer3.rememberedValue();
            Object toggleAction = rememberedToggle;
            if (relayChanged || rememberedToggle == empty) {
               rememberedToggle = new SettingUpdater((byte)14, onGoHome, fs);
               composer3.updateRememberedValue(rememberedToggle);
               toggleAction = rememberedToggle;
            }

            SettingsScreens.switchRow(forceLabel, forceRelayConfig, false, null, null, (ChangeListener)toggleAction, composer3, 0, 28);
            return unit;
         }
      }
   }
}
