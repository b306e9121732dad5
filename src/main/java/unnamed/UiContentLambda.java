/*
 * One ComposeSlot class whose kind byte picks which of eight bodies invoke runs, all sharing the
 * same MutableState. Kinds 0 to 3 draw text fields that edit a string held in that state, some
 * with a title or caption. Kind 4 draws a file import icon button, kind 6 draws an audio status
 * card from a StatusModel, and any other kind draws a cancel button. Kind 5 draws nothing: it is a
 * callback that resets the state to false and starts a camera action, asking for the camera
 * permission first when it is missing.
 */
package unnamed;

import io.github.syratia.pocketts.MainActivity;

public final class UiContentLambda implements ComposeSlot {
   public final byte kind;
   public final MutableState valueState;

   /**
    * Any kind outside 0 to 6 falls through to the cancel-button body.
    */
   public UiContentLambda(MutableState valueState, byte kind) {
      this.kind = kind;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changedFlags) {
      byte kind = this.kind;
      int four = 4;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Toaster empty = ComposerCompanion.EMPTY;
      boolean falseValue = false;
      Unit unit = Unit.INSTANCE;
      MutableState valueState = this.valueState;
      switch (kind) {
         case 0:
            {
               BoxScope scope = (BoxScope) receiver;
               Canvas2 composer2 = (Canvas2) composer;
               int flags = (Integer) changedFlags;
               scope.getClass();
               // When (flags & 0x11) equals 16, the second argument is false, so flags 16 passes
               // false and flags 17 or 0 pass true. shouldExecute then decides whether the body
               // runs or the whole group is skipped with skipToGroupEnd.
               if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                  String value = (String) valueState.getValue();
                  // The callback is created only on the first composition of this slot, when
                  // rememberedValue returns the EMPTY sentinel. Later recompositions reuse the
                  // stored ActionLambda of kind 10 bound to valueState, so the text field keeps
                  // the same callback object.
                  Object rememberedValue = composer2.rememberedValue();
                  if (rememberedValue == empty) {
                     rememberedValue = new ActionLambda(valueState, (byte) 10);
                     composer2.updateRememberedValue(rememberedValue);
                  }
                  // The field shows the state's current string under the description label and
                  // hands edits to the remembered callback.
                  UiComponents.labeledTextField(value, (ValueCallback) rememberedValue, Rects.stringRes(R.string.description, composer2), null, null, false, 0, 7, false, false, null, composer2,
                          12582960, 0, 1912);
                  // A caption in the secondary text color, with text style 13, sits under the
                  // field.
                  Painter2.text(Rects.stringRes(R.string.message_caption, composer2), null, ContentDefaults.secondaryTextColor, ContentRenderer.textStyle(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                          null, composer2, 24576, 0, 262122);
               } else {
                  composer2.skipToGroupEnd();
               }

               return unit;
            }
         case 1:
            {
               BoxScope scope = (BoxScope) receiver;
               Canvas2 composer2 = (Canvas2) composer;
               int flags = (Integer) changedFlags;
               scope.getClass();
               if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                  // The title, an 8-unit spacer and the field are drawn in that order; the field's
                  // edits go to an ActionLambda of kind 12.
                  String s = Rects.stringRes(R.string.away, composer2);
                  long titleColor = ContentDefaults.titleColor;
                  ContentAlign align = ContentAlign.strong;
                  Painter2.text(s, null, titleColor, ContentRenderer.textStyle(14), null, align, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0,
                          262058);
                  FloatFormat.spacer(composer2, Sizing.height(modifier, 8.0F));
                  String value = (String) valueState.getValue();
                  Object rememberedValue = composer2.rememberedValue();
                  if (rememberedValue == empty) {
                     rememberedValue = new ActionLambda(valueState, (byte) 12);
                     composer2.updateRememberedValue(rememberedValue);
                  }
                  UiComponents.labeledTextField(value, (ValueCallback) rememberedValue, Rects.stringRes(R.string.away_message, composer2), null, null, false, 0, 0, false, false, null, composer2,
                          48, 0, 2040);
               } else {
                  composer2.skipToGroupEnd();
               }

               return unit;
            }
         case 2:
            {
               BoxScope scope = (BoxScope) receiver;
               Canvas2 composer2 = (Canvas2) composer;
               int flags = (Integer) changedFlags;
               scope.getClass();
               if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                  // Only the field is drawn here, labelled as the phonetic nickname, with edits
                  // going to an ActionLambda of kind 11.
                  String value = (String) valueState.getValue();
                  Object rememberedValue = composer2.rememberedValue();
                  if (rememberedValue == empty) {
                     rememberedValue = new ActionLambda(valueState, (byte) 11);
                     composer2.updateRememberedValue(rememberedValue);
                  }
                  UiComponents.labeledTextField(value, (ValueCallback) rememberedValue, Rects.stringRes(R.string.phonetic_nickname, composer2), null, null, false, 0, 0, false, false, null, composer2,
                          48, 0, 2040);
               } else {
                  composer2.skipToGroupEnd();
               }

               return unit;
            }
         case 3:
            {
               BoxScope scope = (BoxScope) receiver;
               Canvas2 composer2 = (Canvas2) composer;
               int flags = (Integer) changedFlags;
               scope.getClass();
               if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                  // Same field setup as kind 0 but labelled as the reason, with an ActionLambda of
                  // kind 13 and no caption.
                  String value = (String) valueState.getValue();
                  Object rememberedValue = composer2.rememberedValue();
                  if (rememberedValue == empty) {
                     rememberedValue = new ActionLambda(valueState, (byte) 13);
                     composer2.updateRememberedValue(rememberedValue);
                  }
                  UiComponents.labeledTextField(value, (ValueCallback) rememberedValue, Rects.stringRes(R.string.reason, composer2), null, null, false, 0, 7, false, false, null, composer2,
                          12582960, 0, 1912);
               } else {
                  composer2.skipToGroupEnd();
               }

               return unit;
            }
         case 4:
            {
               // Here the receiver is the Boolean that enables the button, not a scope.
               boolean booleanValue = (Boolean) receiver;
               Canvas2 composer2 = (Canvas2) composer;
               int flags = (Integer) changedFlags;
               // If the change bits for that Boolean are not yet set, composer2.changed fills them
               // in: 4 when it reports a change, 2 otherwise.
               if ((flags & 6) == 0) {
                  flags |= !composer2.changed(booleanValue) ? 2 : four;
               }

               // The skip check masks 0x13 here so the enable flag's change bits take part; a
               // masked value of 18 passes false.
               if (composer2.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : falseValue)) {
                  ImageVector icon = Icons.fileUploadIcon;
                  // The icon is built once from its path and cached in the static
                  // Icons.fileUploadIcon; later calls and other instances reuse the cached vector.
                  if (icon == null) {
                     PathBuilderHolder builder = new PathBuilderHolder("Rounded.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int defaultTint = DefaultTints.DEFAULT;
                     SolidColor fill = new SolidColor(ColorsHolder.black);
                     ParamList path = new ParamList((byte) 2);
                     path.moveTo(7.4F, 10.0F);
                     path.horizontalLineToRelative(1.59F);
                     path.verticalLineToRelative(5.0F);
                     path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                     path.horizontalLineToRelative(4.0F);
                     path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                     path.verticalLineToRelative(-5.0F);
                     path.horizontalLineToRelative(1.59F);
                     path.curveToRelative(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                     path.lineTo(12.7F, 3.7F);
                     path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                     path.lineTo(6.7F, 8.29F);
                     path.curveTo(6.07F, 8.92F, 6.51F, 10.0F, 7.4F, 10.0F);
                     path.close();
                     path.moveTo(5.0F, 19.0F);
                     path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                     path.horizontalLineToRelative(12.0F);
                     path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                     path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                     path.horizontalLineTo(6.0F);
                     path.curveTo(5.45F, 18.0F, 5.0F, 18.45F, 5.0F, 19.0F);
                     path.close();
                     PathBuilderHolder.addPath(builder, path.nodes, fill);
                     icon = builder.build();
                     Icons.fileUploadIcon = icon;
                  }

                  String s = Rects.stringRes(R.string.import_from_file, composer2);
                  Object rememberedValue = composer2.rememberedValue();
                  if (rememberedValue == empty) {
                     // The click action is a remembered ToggleAction of kind 28 on the same state.
                     rememberedValue = new ToggleAction(valueState, (byte) 28);
                     composer2.updateRememberedValue(rememberedValue);
                  }

                  // flags << 6 & 0x380 moves the enable flag's change bits up six positions before
                  // the constant flags are ORed in; for example, 4 becomes 256.
                  Coroutines.iconButton(icon, s, booleanValue, true, 0L, null, null, (Action) rememberedValue, composer2, flags << 6 & 0x380 | 0xc00c00,
                          112);
               } else {
                  composer2.skipToGroupEnd();
               }

               return unit;
            }
         case 5:
            {
               boolean value = (Boolean) receiver;
               int intValue = (Integer) composer;
               boolean booleanValue1 = (Boolean) changedFlags;
               // The state is set to false first, even when no activity is available and nothing
               // else happens.
               valueState.setValue(Boolean.FALSE);
               MainActivity activity = MainActivity.instance;
               if (activity != null) {
                  CameraAction action = new CameraAction(intValue, value, booleanValue1);
                  // A result of 0 is PackageManager.PERMISSION_GRANTED, so the action runs at once
                  // only when the camera permission is already held. Otherwise the action is
                  // stored in activity.rootContent and the permission request is launched through
                  // fileLauncher, without running the action here.
                  if (activity.checkSelfPermission("android.permission.CAMERA") == 0) {
                     action.execute();
                  } else {
                     activity.rootContent = action;
                     activity.fileLauncher.launch("android.permission.CAMERA");
                  }
               }

               return unit;
            }
         case 6:
            {
               BoxScope scope = (BoxScope) receiver;
               Canvas2 composer2 = (Canvas2) composer;
               int flags = (Integer) changedFlags;
               scope.getClass();
               if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  // A null status model shows only the no_audio_info caption. Otherwise a
                  // weighted, padded card column with 4-unit spacing holds three label rows: call
                  // audio, output and microphone.
                  StatusModel value = (StatusModel) valueState.getValue();
                  if (value == null) {
                     composer2.startReplaceableGroup(841017701);
                     SettingsScreens.captionText(Rects.stringRes(R.string.no_audio_info, composer2), composer2, 0);
                     composer2.endGroup(false);
                  } else {
                     StatusInfo primary = value.status;
                     composer2.startReplaceableGroup(841110918);
                     composer2.endGroup(false);
                     Modifier cardModifier = ByteListDecoder.paddingXY(Coroutines.background(Layout.padded(Sizing.weight(modifier, 1.0F), DpValues.of(6.0F)), ContentDefaults.cardBackground, PackedFloats.shape), 12.0F, 8.0F);
                     MeasureNode measurePolicy = MeasurePolicies.columnPolicy(new SpacingConfig(4.0F, true, new ToastUtils((byte) 1)), Helpers.measure, composer2, 6);
                     int hashCode = Long.hashCode(composer2.compoundKeyHash);
                     CompositionLocals locals = composer2.currentCompositionLocalMap();
                     Modifier materialized = Checks.materialize(composer2, cardModifier);
                     NodeApplierHolder.companion.getClass();
                     // The node is created through StyleValue.nodeFactory while the composer is
                     // inserting and reused otherwise. Its measure policy, composition locals,
                     // compound key hash and materialized modifier are then written to it, and
                     // endGroup(true) closes it after the three rows.
                     composer2.startNode();
                     if (composer2.inserting) {
                        composer2.createNode(StyleValue.nodeFactory);
                     } else {
                        composer2.useNode();
                     }

                     Rects.updateNode(Helpers.setMeasure, composer2, measurePolicy);
                     Rects.updateNode(Helpers.setLocals, composer2, locals);
                     Integer integer = hashCode;
                     Rects.updateNode(Helpers.setHash, composer2, integer);
                     Rects.endNode(composer2);
                     Rects.updateNode(Helpers.setModifier, composer2, materialized);
                     SettingsScreens.labelPair(Rects.stringRes(R.string.call_audio, composer2), Rects.stringRes(value.enabled ? R.string.call_audio_on : R.string.call_audio_off, composer2), composer2, 0);
                     String s = Rects.stringRes(R.string.output, composer2);
                     StatusInfo detail = value.detail;
                     String s1;
                     // Each branch of the output label sits in its own replaceable group with a
                     // fixed key. Detail code 1 gives earpiece, 2 and 24 give loudspeaker, 3 and 4
                     // give wired headset, and any other code gives SettingsScreens.typeLabel. A
                     // null detail leaves s1 null, which then becomes audio_unknown.
                     if (detail == null) {
                        composer2.startReplaceableGroup(-1659573821);
                        composer2.endGroup(false);
                        s1 = null;
                     } else {
                        composer2.startReplaceableGroup(-1659573820);
                        int code = detail.code;
                        int groupKey;
                        int textId;
                        if (code != 1) {
                           if (code != 2) {
                              if (code == 3 || code == 4) {
                                 groupKey = 581591707;
                                 textId = R.string.wired_headset;
                                 s1 = Ops.resourceText(composer2, groupKey, textId, composer2, false);
                              } else if (code != 24) {
                                 composer2.startReplaceableGroup(581593468);
                                 s1 = SettingsScreens.typeLabel(detail, composer2);
                                 composer2.endGroup(false);
                              } else {
                                 groupKey = 581582912;
                                 textId = R.string.loudspeaker;
                                 s1 = Ops.resourceText(composer2, groupKey, textId, composer2, false);
                              }
                           } else {
                              groupKey = 581582912;
                              textId = R.string.loudspeaker;
                              s1 = Ops.resourceText(composer2, groupKey, textId, composer2, false);
                           }
                        } else {
                           groupKey = 581586369;
                           textId = R.string.earpiece;
                           s1 = Ops.resourceText(composer2, groupKey, textId, composer2, false);
                        }

                        composer2.endGroup(false);
                     }

                     if (s1 == null) {
                        s1 = Ops.resourceText(composer2, 1470486933, R.string.audio_unknown, composer2, false);
                     } else {
                        composer2.startReplaceableGroup(1470485693);
                        composer2.endGroup(false);
                     }

                     SettingsScreens.labelPair(s, s1, composer2, 0);
                     String s2 = Rects.stringRes(R.string.microphone, composer2);
                     String s3;
                     // For the microphone label, inProgress takes precedence and shows
                     // audio_starting. Otherwise a null primary gives audio_none, code 3 gives
                     // headset mic, 7 gives the bluetooth_device text filled with labelOrDefault,
                     // 15 gives built-in mic, and any other code gives typeLabel.
                     if (value.inProgress) {
                        s3 = Ops.resourceText(composer2, 1470493142, R.string.audio_starting, composer2, false);
                     } else {
                        if (primary == null) {
                           s3 = Ops.resourceText(composer2, 1470496109, R.string.audio_none, composer2, false);
                        } else {
                           composer2.startReplaceableGroup(1470498267);
                           int code = primary.code;
                           int groupKey;
                           int textId;
                           if (code != 3) {
                              if (code == 7) {
                                 composer2.startReplaceableGroup(782168830);
                                 s3 = Rects.stringFormat(R.string.bluetooth_device, new Object[]{SettingsScreens.labelOrDefault(primary, composer2)}, composer2);
                                 composer2.endGroup(false);
                              } else if (code != 15) {
                                 composer2.startReplaceableGroup(782171180);
                                 s3 = SettingsScreens.typeLabel(primary, composer2);
                                 composer2.endGroup(false);
                              } else {
                                 groupKey = 782162600;
                                 textId = R.string.builtin_mic;
                                 s3 = Ops.resourceText(composer2, groupKey, textId, composer2, false);
                              }
                           } else {
                              groupKey = 782165704;
                              textId = R.string.headset_mic;
                              s3 = Ops.resourceText(composer2, groupKey, textId, composer2, false);
                           }

                           composer2.endGroup(false);
                        }
                     }

                     SettingsScreens.labelPair(s2, s3, composer2, 0);
                     composer2.endGroup(true);
                  }
               } else {
                  composer2.skipToGroupEnd();
               }

               return unit;
            }
         default:
            {
               // The default body receives a ColumnScope and draws only a cancel button, whose
               // click action is a remembered ButtonAction of kind 6 on the same state.
               ColumnScope scope = (ColumnScope) receiver;
               Canvas2 composer2 = (Canvas2) composer;
               int flags = (Integer) changedFlags;
               scope.getClass();
               if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                  String s = Rects.stringRes(R.string.cancel, composer2);
                  Object rememberedValue = composer2.rememberedValue();
                  if (rememberedValue == empty) {
                     rememberedValue = new ButtonAction(valueState, (byte) 6);
                     composer2.updateRememberedValue(rememberedValue);
                  }
                  ContentRenderer.button(s, null, false, null, (Action) rememberedValue, composer2, 24576, 14);
               } else {
                  composer2.skipToGroupEnd();
               }

               return unit;
            }
      }
   }
}
