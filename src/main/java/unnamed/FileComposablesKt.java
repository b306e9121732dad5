/*
 * Builds a file browser screen and its parts as composable functions that run against a composer:
 * a tag chip, a file row with a menu, header and subtitle texts, and a name-input dialog, plus
 * helpers for paths and flags. FileBrowserScreen keeps its state in slots that are created once
 * (when rememberedValue returns Marker.EMPTY) and reused on later runs. It launches effects keyed
 * on the current path, the pool value, the initial path, the error text and the source, then draws
 * a scaffold and at most one dialog chosen by the dialog state's type. Each composable brackets
 * its work in startRestartGroup/endRestartGroup and stores a restart object holding its arguments
 * on the returned scope. The vector icons built here are made from path commands on first use and
 * cached in static fields.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class FileComposablesKt {
   /**
    * Draws the icon with label as its content description, clipped to a 6-unit rounded shape and
    * padded by 8. The color passed to the renderer is primary when selected and secondary at 40%
    * alpha otherwise. selected and onClick both go to clickableIf on the clipped modifier.
    */
   public static final void TagChip(VectorIcon icon, String label, boolean selected, Action onClick, Canvas2 composer, int changed) {
      composer.startRestartGroup(-1789996404);
      // Each parameter gets a two-bit field: the higher bit if the composer reports it changed,
      // the lower bit if not. For example, icon changed and label, selected unchanged gives 4 | 16
      // | 128, ORed with the caller's changed bits.
      int flags = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128);
      // onClick's field (bits 10-11) is computed only when the caller has not already supplied
      // bits there in changed.
      int dirty = (changed & 0xc00) == 0 ? flags | (composer.changedInstance(onClick) ? 2048 : 1024) : flags;
      // The second argument is false only when bits 1, 4, 7 and 10 are all set and bit 0 is clear.
      // That is 2 | 16 | 128 | 1024 = 1170, the value when no parameter changed and changed added
      // nothing.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         long bgColor = selected ? ContentDefaults.primary : ColorKt.withAlpha(0.4F, ContentDefaults.secondary);
         RoundedShape shape = RoundedShapes.rounded(6.0F);
         // dirty & 0x7e forwards the icon and label bit fields (bits 1-6) to the icon renderer as
         // its own changed flags.
         IconRenderer.icon(icon, label, Paddings.padding(ValueConverter.clickableIf(ClipModifiers.clip(ModifierCompanion.INSTANCE, shape), selected, null, null, onClick, 14), 8.0F), bgColor, composer, dirty & 0x7e, 0);
      } else {
         // With nothing changed, the group's earlier output is kept as it is.
         composer.skipToGroupEnd();
      }

      // endRestartGroup must be reached on every path that opened the group; a null scope means
      // there is nothing to attach a restart to.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object gets the original changed value, not dirty, so a re-run recomputes
         // the change bits itself.
         scope.block = new TagChipRestart(icon, label, selected, onClick, changed, (byte) 0);
      }
   }

   /**
    * Holds the browser's state and wires the callbacks into effects, launchers, the scaffold
    * content and dialogs. The order of the remember blocks below decides which stored slot each
    * one reads back, so adding or moving one changes what every later block receives.
    */
   public static final void FileBrowserScreen(FileEntryInfo channel, Object source, String initialPath, Acceptor onOpen, Acceptor onRename, Action onSelect, Action onDelete, Action onShare, QuadFunction combiner, Acceptor onError, String rootPath, Canvas2 composer, int changed) {
      composer.startRestartGroup(-804658886);
      // Ten parameters get two-bit fields here. onShare and rootPath get none. The field at bits
      // 22-23 is never set in this expression, so its bits come from changed alone.
      int flags = changed | (composer.changedInstance(channel) ? 4 : 2) | (composer.changed(source) ? 32 : 16) | (composer.changed(initialPath) ? 256 : 128) | (composer.changedInstance(onOpen) ? 2048 : 1024)
            | (composer.changedInstance(onRename) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536) | (composer.changedInstance(onDelete) ? 1048576 : 524288)
            | (composer.changedInstance(combiner) ? 67108864 : 33554432) | (composer.changedInstance(onError) ? 536870912 : 268435456);
      String restartRootPath;
      // The mask checks bit 0 and the low bit of each field. The body is skipped only when all of
      // them report unchanged and bit 0 is clear.
      if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378)) {
         // The Android context is read from a composition local and used for the pick launcher,
         // the create-folder action and the rename action.
         Context context = (Context) composer.consume(Locals.LocalContext);
         // With no keys, the saveable path state is never reset by a key change.
         Object[] saveKeys = new Object[0];
         Object pathInit = composer.rememberedValue();
         Sentinel empty = Marker.EMPTY;
         // The initializer is stored once, so rememberSaveable receives the same object on every
         // run.
         if (pathInit == empty) {
            pathInit = new Initializers((byte) 26);
            composer.updateRememberedValue(pathInit);
         }

         // curPath is the only state here kept through rememberSaveable. The others below are
         // plain remembered states.
         MutableState curPath$delegate = (MutableState) StateUtils.rememberSaveable(saveKeys, (Action) pathInit, composer, 0);
         Object cachedPool = composer.rememberedValue();
         if (cachedPool == empty) {
            cachedPool = new BufferPool(0);
            composer.updateRememberedValue(cachedPool);
         }

         // This pool is shared by the load effect (its current() is a key), the refresh effect,
         // the content lambda and every dialog action.
         BufferPool mediaViewerPool = (BufferPool) cachedPool;
         // Every state slot that follows starts as null, except the isLoading and needsRefresh
         // flags, which start as false.
         Object cachedItems = composer.rememberedValue();
         if (cachedItems == empty) {
            cachedItems = MathUtil.stateOf(null);
            composer.updateRememberedValue(cachedItems);
         }

         MutableState items$delegate = (MutableState) cachedItems;
         Object cachedBatch = composer.rememberedValue();
         if (cachedBatch == empty) {
            cachedBatch = MathUtil.stateOf(null);
            composer.updateRememberedValue(cachedBatch);
         }

         MutableState loadBatch = (MutableState) cachedBatch;
         Object cachedDialogText = composer.rememberedValue();
         if (cachedDialogText == empty) {
            cachedDialogText = MathUtil.stateOf(null);
            composer.updateRememberedValue(cachedDialogText);
         }

         MutableState dialogText$delegate = (MutableState) cachedDialogText;
         Object cachedError = composer.rememberedValue();
         if (cachedError == empty) {
            cachedError = MathUtil.stateOf(null);
            composer.updateRememberedValue(cachedError);
         }

         MutableState actionError$delegate = (MutableState) cachedError;
         Object cachedLoading = composer.rememberedValue();
         if (cachedLoading == empty) {
            cachedLoading = MathUtil.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(cachedLoading);
         }

         MutableState isLoading$delegate = (MutableState) cachedLoading;
         Object cachedViewerItem = composer.rememberedValue();
         if (cachedViewerItem == empty) {
            cachedViewerItem = MathUtil.stateOf(null);
            composer.updateRememberedValue(cachedViewerItem);
         }

         MutableState mediaViewerItem$delegate = (MutableState) cachedViewerItem;
         Object cachedDialog = composer.rememberedValue();
         if (cachedDialog == empty) {
            cachedDialog = MathUtil.stateOf(null);
            composer.updateRememberedValue(cachedDialog);
         }

         MutableState dialog$delegate = (MutableState) cachedDialog;
         Object cachedPathToDelete = composer.rememberedValue();
         if (cachedPathToDelete == empty) {
            cachedPathToDelete = MathUtil.stateOf(null);
            composer.updateRememberedValue(cachedPathToDelete);
         }

         MutableState currentPathToDelete$delegate = (MutableState) cachedPathToDelete;
         // The contract object is rebuilt on each run; only its callback is cached.
         ValueConverter deleteContract = new ValueConverter((byte) 8);
         // This is true when onRename's field reads exactly 16384, meaning it changed. The
         // callback captures onRename, so a stale one would call the old function.
         int renameChanged = (0xe000 & flags) == 16384 ? 1 : 0;
         Object deleteCallback = composer.rememberedValue();
         // A rebuild happens on the first run (empty slot) or when onRename changed. Otherwise the
         // cached callback is reused.
         if (renameChanged != 0 || deleteCallback == empty) {
            deleteCallback = new LambdaAction(onRename, currentPathToDelete$delegate, (byte) 15);
            composer.updateRememberedValue(deleteCallback);
         }

         // The launcher's callback is a LambdaAction over onRename and currentPathToDelete, the
         // same state the content lambda receives.
         LauncherDelegate documentLauncher = ComposeUtils.rememberLauncher(deleteContract, (ChangeListener) deleteCallback, composer);
         ValueConverter pickContract = new ValueConverter((byte) 1);
         // The pick callback is rebuilt when the context instance changes, when combiner's field
         // reads 67108864 (changed), or when the curPath state object changes.
         boolean pickChanged = composer.changedInstance(context) | (0xe000000 & flags) == 67108864 | composer.changed(curPath$delegate);
         Object pickCallback = composer.rememberedValue();
         if (pickChanged || pickCallback == empty) {
            // ConfirmAction captures context, combiner, and the error, items, path and dialog
            // states, so all of them are reachable from the pick result.
            pickCallback = new ConfirmAction(context, combiner, actionError$delegate, items$delegate, curPath$delegate, dialog$delegate, (byte) 2);
            composer.updateRememberedValue(pickCallback);
         }

         LauncherDelegate mediaPickImagesLauncher = ComposeUtils.rememberLauncher(pickContract, (ChangeListener) pickCallback, composer);
         // Reading the state value here ties this run to the current path. It is also the first
         // key of the load effect.
         String curPath = (String) curPath$delegate.getValue();
         Integer poolValue = mediaViewerPool.current();
         // This is true when the path state object changed or onOpen's field reads 2048.
         // SyncAction captures both, so either change needs a fresh action.
         boolean loadChanged = composer.changed(curPath$delegate) | (flags & 0x1c00) == 2048;
         Object loadEffect = composer.rememberedValue();
         if (loadChanged || loadEffect == empty) {
            loadEffect = new SyncAction(onOpen, curPath$delegate, loadBatch, items$delegate, dialogText$delegate, null);
            composer.updateRememberedValue(loadEffect);
         }

         // The current path and the pool's current value are passed as the two keys of the load
         // effect.
         Effects.launchedEffectTwoKeys(curPath, poolValue, (Acceptor) loadEffect, composer);
         // Set when initialPath's field reads 256 or onDelete's field reads 1048576, the two
         // values SubtitleAction captures.
         int pathChanged = ((flags & 0x380) == 256 ? 1 : 0) | ((0x380000 & flags) == 1048576 ? 1 : 0);
         Object pathEffect = composer.rememberedValue();
         if (pathChanged != 0 || pathEffect == empty) {
            pathEffect = new SubtitleAction(initialPath, onDelete, null, (byte) 12);
            composer.updateRememberedValue(pathEffect);
         }

         // This effect is keyed on initialPath alone.
         Effects.launchedEffect((Acceptor) pathEffect, composer, initialPath);
         String actionError = (String) actionError$delegate.getValue();
         Object errorEffect = composer.rememberedValue();
         // ClearMessageEffect only captures the error state object, which never changes, so it is
         // built once. Its effect is keyed on the current error text.
         if (errorEffect == empty) {
            errorEffect = new ClearMessageEffect(actionError$delegate, null, (byte) 1);
            composer.updateRememberedValue(errorEffect);
         }

         Effects.launchedEffect((Acceptor) errorEffect, composer, actionError);
         Object cachedRefresh = composer.rememberedValue();
         if (cachedRefresh == empty) {
            cachedRefresh = MathUtil.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(cachedRefresh);
         }

         // needsRefresh is handed only to the refresh effect.
         MutableState needsRefresh = (MutableState) cachedRefresh;
         // This is 1 when source's field reads 32 (changed). RefreshEffect captures source, so it
         // is rebuilt then.
         int sourceChanged = (flags & 0x70) != 32 ? 0 : 1;
         Object refreshEffect = composer.rememberedValue();
         if (sourceChanged != 0 || refreshEffect == empty) {
            RefreshEffect refresh = new RefreshEffect(source, needsRefresh, mediaViewerPool, null, (byte) 1);
            composer.updateRememberedValue(refresh);
            refreshEffect = refresh;
         }

         Effects.launchedEffect((Acceptor) refreshEffect, composer, source);
         ScreenInsets insets = new ScreenInsets(3);
         // Stands for onError's changed bit in the two confirmChanged expressions below, where it
         // is used only after the mask test passes.
         boolean always = true;
         // The scaffold gets onShare and the content lambda. BrowserContent receives nearly every
         // state holder, both launchers and several callbacks, so the list view and the dialogs
         // share one set of states.
         ComposeUtils.scaffold(onShare, insets,
               Composables.composableLambda(912258577,
                     new BrowserContent(curPath$delegate, onShare, source, initialPath, onDelete, channel, mediaViewerPool, mediaViewerPickImagesLauncherOf(mediaPickImagesLauncher), isLoading$delegate, dialogText$delegate, items$delegate, dialog$delegate, documentLauncher, mediaViewerItem$delegate, currentPathToDelete$delegate, onSelect, actionError$delegate), composer),
               composer, 438);
         // Exactly one branch runs per pass, each inside its own replace group key. The dialog
         // shown is therefore chosen only by the type of this state.
         DialogState dialog = (DialogState) dialog$delegate.getValue();
         // An empty group is still opened and closed, so the group structure stays balanced when
         // no dialog is shown.
         if (dialog == null) {
            composer.startReplaceGroup(-182744514);
            composer.endGroup(false);
         } else if (dialog.equals(CreateFolderDialog.INSTANCE)) {
            composer.startReplaceGroup(-182743079);
            String title = ComposeHelpers.stringResource(R.string.new_folder, composer);
            VectorIcon folderIcon = ComposeUtils.newFolderIcon();
            String confirmText = ComposeHelpers.stringResource(R.string.create, composer);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               // Dismissal actions capture only the dialog state object, so each is built once per
               // branch.
               dismiss = new StateLambda(dialog$delegate, (byte) 21);
               composer.updateRememberedValue(dismiss);
            }

            Action onDismiss = (Action) dismiss;
            // Rebuilt when the context instance, onError (field reads 536870912) or the path state
            // changes, all of which CreateFolderAction captures.
            boolean confirmChanged = composer.changedInstance(context) | ((flags & 0x70000000) != 536870912 ? false : always) | composer.changed(curPath$delegate);
            Object confirm = composer.rememberedValue();
            if (confirmChanged || confirm == empty) {
               confirm = new CreateFolderAction(context, dialog$delegate, items$delegate, actionError$delegate, curPath$delegate, onError, isLoading$delegate, mediaViewerPool, (byte) 1);
               composer.updateRememberedValue(confirm);
            }

            // The new folder dialog starts with an empty name, so the confirm button starts out
            // disabled by InputDialog's validity check.
            InputDialog(title, folderIcon, "", confirmText, onDismiss, (ChangeListener) confirm, composer, 24960);
            composer.endGroup(false);
         } else if (dialog instanceof RenameChange) {
            composer.startReplaceGroup(-182730500);
            Object[] renameArgs = new Object[1];
            // The selected entry's name is used both in the title and as the text field's starting
            // value.
            FileEntry entry = ((RenameChange) dialog).entry;
            renameArgs[0] = entry.name;
            String title = ComposeHelpers.stringResourceFormat(R.string.rename_file, renameArgs, composer);
            VectorIcon renameIcon = ValueConverter.renameOutlineIcon;
            // Builds the icon once and caches it.
            if (renameIcon == null) {
               ImageBuilder builder = new ImageBuilder("Rounded.DriveFileRenameOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = PathFlags.DEFAULT;
               long black = ColorKt.BLACK;
               SolidBrush fill = new SolidBrush(black);
               ArrayList nodes = new ArrayList<>(32);
               nodes.add(new MoveTo(15.0F, 16.0F));
               nodes.add(new RelLineTo(-4.0F, 4.0F));
               nodes.add(new RelHorizontalTo(8.0F));
               nodes.add(new RelCurve(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F));
               nodes.add(new RelVerticalTo(0.0F));
               nodes.add(new RelCurve(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F));
               nodes.add(new HorizontalTo(15.0F));
               Close close = Close.INSTANCE;
               nodes.add(close);
               ImageBuilder.addPath(builder, nodes, fill);
               SolidBrush fill2 = new SolidBrush(black);
               // Paths are built in two ways, as an explicit node list and through a PathBuilder.
               // Both end as node lists handed to addPath with a black solid fill.
               PathBuilder path = new PathBuilder((byte) 2);
               path.moveTo(12.06F, 7.19F);
               path.lineToRelative(-8.77F, 8.77F);
               path.curveTo(3.11F, 16.14F, 3.0F, 16.4F, 3.0F, 16.66F);
               path.verticalLineTo(19.0F);
               path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
               path.horizontalLineToRelative(2.34F);
               path.curveToRelative(0.27F, 0.0F, 0.52F, -0.11F, 0.71F, -0.29F);
               path.lineToRelative(8.77F, -8.77F);
               path.lineTo(12.06F, 7.19F);
               path.close();
               // The second of the three filled paths added to the rename icon.
               ImageBuilder.addPath(builder, path.nodes, fill2);
               SolidBrush fill3 = new SolidBrush(black);
               ArrayList nodes2 = new ArrayList<>(32);
               nodes2.add(new MoveTo(18.71F, 8.04F));
               nodes2.add(new RelCurve(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F));
               nodes2.add(new RelLineTo(-2.34F, -2.34F));
               nodes2.add(new RelCurve(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F));
               nodes2.add(new RelLineTo(-1.83F, 1.83F));
               nodes2.add(new RelLineTo(3.75F, 3.75F));
               nodes2.add(new LineTo(18.71F, 8.04F));
               nodes2.add(close);
               ImageBuilder.addPath(builder, nodes2, fill3);
               renameIcon = builder.build();
               ValueConverter.renameOutlineIcon = renameIcon;
            }

            String initialName = entry.name;
            String confirmText = ComposeHelpers.stringResource(R.string.rename, composer);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateLambda(dialog$delegate, (byte) 22);
               composer.updateRememberedValue(dismiss);
            }

            Action onDismiss = (Action) dismiss;
            // The dialog instance is part of the key because RenameAction captures it, and with it
            // the entry being renamed.
            boolean confirmChanged = composer.changedInstance(dialog) | ((flags & 0x70000000) != 536870912 ? false : always) | composer.changed(curPath$delegate) | composer.changedInstance(context);
            Object confirm = composer.rememberedValue();
            if (confirmChanged || confirm == empty) {
               confirm = new RenameAction(dialog, context, dialog$delegate, items$delegate, curPath$delegate, onError, isLoading$delegate, actionError$delegate, mediaViewerPool);
               composer.updateRememberedValue(confirm);
            }

            // The field starts with the current name, so the user edits it rather than retyping
            // it.
            InputDialog(title, renameIcon, initialName, confirmText, onDismiss, (ChangeListener) confirm, composer, 24576);
            composer.endGroup(false);
         } else if (dialog instanceof DeleteAction2) {
            composer.startReplaceGroup(-182705992);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateLambda(dialog$delegate, (byte) 20);
               composer.updateRememberedValue(dismiss);
            }

            Action onDismiss = (Action) dismiss;
            // The title is formatted with the name of the entry carried by the delete dialog
            // state.
            String title = ComposeHelpers.stringResourceFormat(R.string.delete_file, new Object[]{((DeleteAction2) dialog).entry.name}, composer);
            VectorIcon icon = ActionIcons.deleteIcon;
            // Built once on first use and stored in ActionIcons, which FileListItem also reads for
            // its download icon cache pattern.
            if (icon == null) {
               ImageBuilder builder = new ImageBuilder("Rounded.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = PathFlags.DEFAULT;
               SolidBrush fill = new SolidBrush(ColorKt.BLACK);
               PathBuilder path = MiscUtils.pathStartingAt(6.0F, 19.0F);
               path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.horizontalLineToRelative(8.0F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.verticalLineTo(9.0F);
               path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
               path.horizontalLineTo(8.0F);
               path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
               path.verticalLineToRelative(10.0F);
               path.close();
               path.moveTo(18.0F, 4.0F);
               path.horizontalLineToRelative(-2.5F);
               path.lineToRelative(-0.71F, -0.71F);
               path.curveToRelative(-0.18F, -0.18F, -0.44F, -0.29F, -0.7F, -0.29F);
               path.horizontalLineTo(9.91F);
               path.curveToRelative(-0.26F, 0.0F, -0.52F, 0.11F, -0.7F, 0.29F);
               path.lineTo(8.5F, 4.0F);
               path.horizontalLineTo(6.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
               path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
               path.horizontalLineToRelative(12.0F);
               path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
               path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
               path.close();
               ImageBuilder.addPath(builder, path.nodes, fill);
               icon = builder.build();
               ActionIcons.deleteIcon = icon;
            }

            // The delete dialog has no text field. DeleteConfirm receives onError, the path,
            // dialog, loading and error states and the pool, and DialogText renders text from the
            // dialog state.
            UiKit.alertDialog(onDismiss, title, icon, null, Checks.color(4294472049L),
                  Composables.composableLambda(-1382653190, new DeleteConfirm(dialog, onError, curPath$delegate, dialog$delegate, isLoading$delegate, actionError$delegate, mediaViewerPool), composer),
                  Composables.composableLambda(755476323, new DialogText(dialog, (byte) 5), composer), composer, 1794054, 8);
            composer.endGroup(false);
         } else {
            // File and folder conflicts share one branch; only where targetName is read from
            // differs.
            boolean isFileConflict = dialog instanceof ReplaceFileDialog;
            // Any dialog state type not handled above reaches Failures.noWhenBranchMatched after
            // closing its group.
            if (!isFileConflict && !(dialog instanceof ReplaceFolderDialog)) {
               composer.startReplaceGroup(-182742758);
               composer.endGroup(false);
               Failures.noWhenBranchMatched();
               return;
            }

            composer.startReplaceGroup(-1368181553);
            // The replace dialog's title is built from the conflicting target's name.
            String targetName = isFileConflict ? ((ReplaceFileDialog) dialog).targetName : ((ReplaceFolderDialog) dialog).targetName;
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateLambda(dialog$delegate, (byte) 27);
               composer.updateRememberedValue(dismiss);
            }

            Action onDismiss = (Action) dismiss;
            String title = ComposeHelpers.stringResourceFormat(R.string.replace_file, new Object[]{targetName}, composer);
            VectorIcon swapIcon = ProfileIcons.swapHorizIcon;
            if (swapIcon == null) {
               ImageBuilder builder = new ImageBuilder("Rounded.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = PathFlags.DEFAULT;
               SolidBrush fill = new SolidBrush(ColorKt.BLACK);
               PathBuilder path = new PathBuilder((byte) 2);
               path.moveTo(6.14F, 11.86F);
               path.lineToRelative(-2.78F, 2.79F);
               path.curveToRelative(-0.19F, 0.2F, -0.19F, 0.51F, 0.0F, 0.71F);
               path.lineToRelative(2.78F, 2.79F);
               path.curveToRelative(0.31F, 0.32F, 0.85F, 0.09F, 0.85F, -0.35F);
               path.lineTo(6.99F, 16.0F);
               path.lineTo(13.0F, 16.0F);
               path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
               path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
               path.lineTo(6.99F, 14.0F);
               path.verticalLineToRelative(-1.79F);
               path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
               path.close();
               path.moveTo(20.65F, 8.65F);
               path.lineToRelative(-2.78F, -2.79F);
               path.curveToRelative(-0.31F, -0.32F, -0.85F, -0.09F, -0.85F, 0.35F);
               path.lineTo(17.02F, 8.0F);
               path.lineTo(11.0F, 8.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
               path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
               path.horizontalLineToRelative(6.01F);
               path.verticalLineToRelative(1.79F);
               path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
               path.lineToRelative(2.78F, -2.79F);
               path.curveToRelative(0.2F, -0.19F, 0.2F, -0.51F, 0.01F, -0.7F);
               path.close();
               ImageBuilder.addPath(builder, path.nodes, fill);
               swapIcon = builder.build();
               ProfileIcons.swapHorizIcon = swapIcon;
            }

            // The dismiss button is a shared static content from ValueConverter. ReplaceConfirm
            // also receives combiner, unlike the delete confirm.
            UiKit.alertDialog(onDismiss, title, swapIcon, null, 0L,
                  Composables.composableLambda(-200420455, new ReplaceConfirm(dialog, onError, combiner, curPath$delegate, dialog$delegate, isLoading$delegate, actionError$delegate, mediaViewerPool), composer),
                  ValueConverter.dismissButton, composer, 1769478, 24);
            composer.endGroup(false);
         }

         // Recomposition restarts with the root path "/".
         restartRootPath = "/";
      } else {
         composer.skipToGroupEnd();
         // When the body is skipped, the rootPath received is carried into the restart unchanged.
         restartRootPath = rootPath;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart receives the caller's changed value and the chosen root path, not the
         // computed flags.
         scope.block = new BrowserRestart(channel, source, initialPath, onOpen, onRename, onSelect, onDelete, onShare, combiner, onError, restartRootPath, changed);
      }
   }

   /**
    * Returns its argument unchanged.
    */
   private static LauncherDelegate mediaViewerPickImagesLauncherOf(LauncherDelegate launcher) {
      return launcher;
   }

   /**
    * Marks loading first, then passes the request to launch together with a SwitchLambda built
    * over the loading state, the error state and the pool.
    */
   public static final void FileBrowserScreen$openDialog(Acceptor launch, MutableState isLoading$delegate, MutableState actionError$delegate, BufferPool mediaViewerPool, FileRequest request) {
      // Set before launch.accept runs, so loading is already true if the callback is invoked
      // during the call.
      isLoading$delegate.setValue(Boolean.TRUE);
      launch.accept(request, new SwitchLambda(isLoading$delegate, actionError$delegate, mediaViewerPool, (byte) 16));
   }

   /**
    * Scans the current item list in order and returns the first entry whose name equals the given
    * name exactly (case-sensitive). It returns null when the list is null or when nothing matches.
    * With duplicate names, the earliest one wins.
    */
   public static final FileEntry FileBrowserScreen$findItemByName(MutableState items$delegate, String name) {
      Iterable items = (List) items$delegate.getValue();
      FileEntry found = null;
      if (items != null) {
         // Stops at the first match.
         for (Object element : items) {
            if (((FileEntry) element).name.equals(name)) {
               found = (FileEntry) element;
               break;
            }
         }

         return found;
      }

      return found;
   }

   /**
    * Draws one row: a type icon, the name with an optional subtitle, a download icon for files
    * only, and a dropdown menu whose visibility follows selected. onLongClick and menuContent get
    * no change bits and only reach the dropdown menu.
    */
   public static final void FileListItem(FileEntry entry, boolean selected, Action onClick, Action onLongClick, Action onMenu, Content menuContent, Canvas2 composer, int changed) {
      composer.startRestartGroup(98410506);
      // entry, selected, onClick and onMenu get two-bit fields. Fields at bits 10-11 and 16-17 are
      // not set here, so they come only from changed.
      int flags = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onMenu) ? 16384 : 8192);
      // Skips only when bit 0 is clear and the low bits 1, 4, 7, 10, 13 and 16 are all set, i.e.
      // 74898.
      if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
         Context context = (Context) composer.consume(Locals.LocalContext);
         long date = entry.lastModified;
         String name = entry.name;
         boolean isDir = entry.isDirectory;
         // The formatted date is cached and rebuilt only when lastModified changes.
         boolean dateChanged = composer.changedLong(date);
         Object cachedDate = composer.rememberedValue();
         if (dateChanged || cachedDate == Marker.EMPTY) {
            // A zero or negative timestamp yields an empty string, so no date is shown.
            if (date > 0L) {
               // Uses SHORT date and time styles in the default locale. The text therefore follows
               // device settings and is not stable across locales.
               cachedDate = DateFormat.getDateTimeInstance(3, 3).format(new Date(date));
            } else {
               cachedDate = "";
            }

            composer.updateRememberedValue(cachedDate);
         }

         String subtitle = (String) cachedDate;
         // Directories keep just the date; files get size and date joined.
         if (!isDir) {
            Iterable parts = Lists.listOf(new String[]{Formatter.formatShortFileSize(context, entry.size), subtitle});
            ArrayList nonEmpty = new ArrayList<>();
            for (Object part : parts) {
               String text = (String) part;
               // Empty parts are dropped, so a file with no date shows only its size, e.g. "1.2
               // kB" rather than "1.2 kB · ".
               if (text.length() > 0) {
                  nonEmpty.add(part);
               }
            }

            // Parts are joined with a space, a middle dot and a space.
            subtitle = CollectionUtils.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62);
         }

         // The row sits in a box node with a top-start measure policy. This box also hosts the
         // dropdown menu, so the menu is placed against the row.
         BoxPolicy boxPolicy = BoxPolicies.measurePolicy(ComposeNodes.topStart, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         Anchor boxLocals = composer.currentLocalMap();
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier boxModifier = Checks.materialize(composer, modifierCompanion);
         // A node is created when the composer is inserting new content; otherwise the existing
         // node is reused. Its properties are then set in this order: measure policy, locals, key
         // hash, modifier.
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         SetterField setMeasurePolicy = ComposeNodes.setMeasurePolicy;
         ComposeHelpers.setNodeValue(setMeasurePolicy, composer, boxPolicy);
         SetterField setLocalMap = ComposeNodes.setLocalMap;
         ComposeHelpers.setNodeValue(setLocalMap, composer, boxLocals);
         Integer boxKey = boxKeyHash;
         SetterField setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
         ComposeHelpers.setNodeValue(setCompositeKeyHash, composer, boxKey);
         // checkCompositeKeyHash follows the key-hash set for the box. The row and column use
         // applyCompositeKeyHash instead.
         ComposeHelpers.checkCompositeKeyHash(composer);
         SetterField setModifier = ComposeNodes.setModifier;
         ComposeHelpers.setNodeValue(setModifier, composer, boxModifier);
         // The row fills the width, takes onClick and onMenu through combinedClickable, and is
         // padded 16 horizontally and 10 vertically.
         Modifier rowModifier = Paddings.paddingSymmetric(ValueConverter.combinedClickable(WeightModifiers.fillMaxWidth(modifierCompanion, 1.0F), null, null, onClick, onMenu, 239), 16.0F, 10.0F);
         VerticalAlign centerVertically = ComposeNodes.centerVertically;
         RowPolicy rowPolicy = RowFactory.rowMeasurePolicy(new Bullet(14.0F, true, new Failures((byte) 1)), centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         Anchor rowLocals = composer.currentLocalMap();
         Modifier materializedRow = Checks.materialize(composer, rowModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.setNodeValue(setMeasurePolicy, composer, rowPolicy);
         ComposeHelpers.setNodeValue(setLocalMap, composer, rowLocals);
         InlineHelpers.applyCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
         ComposeHelpers.setNodeValue(setModifier, composer, materializedRow);
         VectorIcon icon;
         pickIcon: {
            // Directories always use the folder icon. Files pick an icon from the top-level MIME
            // type of their extension.
            if (isDir) {
               icon = ComposeHelpers.folderIcon();
            } else {
               MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
               // Lowercasing with Locale.ROOT keeps the lookup from depending on the device
               // locale.
               String extension = StringUtils.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
               // MimeTypeMap returns null for unknown extensions.
               String mimeType = mimeTypes.getMimeTypeFromExtension(extension);
               // Only the part before the first slash is kept. An unknown type becomes
               // "application" via the octet-stream default, so it gets the generic icon.
               String mime = StringUtils.substringBefore(mimeType == null ? "application/octet-stream" : mimeType, '/');
               int mimeHash = mime.hashCode();
               // Breaking out of this block skips the generic file icon.
               pickTypedIcon: {
                  // Each hash test is paired with an equals check on a literal. Only exact
                  // "video", "image" and "audio" get typed icons; any other value, including a
                  // matching hash whose equals fails, falls through to the generic file icon.
                  if (mimeHash != 93166550) {
                     if (mimeHash != 100313435) {
                        if (mimeHash == 112202875 && mime.equals("video")) {
                           icon = ContentHelper.movieIcon;
                           // A cached movie icon leaves the whole selection at once.
                           if (icon != null) {
                              break pickIcon;
                           }

                           ImageBuilder builder = new ImageBuilder("Rounded.Movie", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                           int fillType = PathFlags.DEFAULT;
                           SolidBrush fill = new SolidBrush(ColorKt.BLACK);
                           PathBuilder path = new PathBuilder((byte) 2);
                           path.moveTo(18.0F, 4.0F);
                           path.lineToRelative(1.82F, 3.64F);
                           path.curveToRelative(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
                           path.horizontalLineToRelative(-1.98F);
                           path.curveToRelative(-0.38F, 0.0F, -0.73F, -0.21F, -0.89F, -0.55F);
                           path.lineTo(15.0F, 4.0F);
                           path.horizontalLineToRelative(-2.0F);
                           path.lineToRelative(1.82F, 3.64F);
                           path.curveToRelative(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
                           path.horizontalLineToRelative(-1.98F);
                           path.curveToRelative(-0.38F, 0.0F, -0.73F, -0.21F, -0.89F, -0.55F);
                           path.lineTo(10.0F, 4.0F);
                           path.horizontalLineTo(8.0F);
                           path.lineToRelative(1.82F, 3.64F);
                           path.curveToRelative(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
                           path.horizontalLineTo(7.62F);
                           path.curveToRelative(-0.38F, 0.0F, -0.73F, -0.21F, -0.9F, -0.55F);
                           path.lineTo(5.0F, 4.0F);
                           path.horizontalLineTo(4.0F);
                           path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                           path.verticalLineToRelative(12.0F);
                           path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                           path.horizontalLineToRelative(16.0F);
                           path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                           path.verticalLineTo(5.0F);
                           path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                           path.horizontalLineToRelative(-3.0F);
                           path.close();
                           ImageBuilder.addPath(builder, path.nodes, fill);
                           icon = builder.build();
                           ContentHelper.movieIcon = icon;
                           // After building and caching, the generic icon is skipped the same way.
                           break pickTypedIcon;
                        }
                     } else if (mime.equals("image")) {
                        icon = Checks2.imageIcon;
                        if (icon == null) {
                           ImageBuilder builder = new ImageBuilder("Rounded.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                           int fillType = PathFlags.DEFAULT;
                           SolidBrush fill = new SolidBrush(ColorKt.BLACK);
                           PathBuilder path = new PathBuilder((byte) 2);
                           path.moveTo(21.0F, 19.0F);
                           path.verticalLineTo(5.0F);
                           path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                           path.horizontalLineTo(5.0F);
                           path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                           path.verticalLineToRelative(14.0F);
                           path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                           path.horizontalLineToRelative(14.0F);
                           path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                           path.close();
                           path.moveTo(8.9F, 13.98F);
                           path.lineToRelative(2.1F, 2.53F);
                           path.lineToRelative(3.1F, -3.99F);
                           path.curveToRelative(0.2F, -0.26F, 0.6F, -0.26F, 0.8F, 0.01F);
                           path.lineToRelative(3.51F, 4.68F);
                           path.curveToRelative(0.25F, 0.33F, 0.01F, 0.8F, -0.4F, 0.8F);
                           path.horizontalLineTo(6.02F);
                           path.curveToRelative(-0.42F, 0.0F, -0.65F, -0.48F, -0.39F, -0.81F);
                           path.lineTo(8.12F, 14.0F);
                           path.curveToRelative(0.19F, -0.26F, 0.57F, -0.27F, 0.78F, -0.02F);
                           path.close();
                           ImageBuilder.addPath(builder, path.nodes, fill);
                           icon = builder.build();
                           Checks2.imageIcon = icon;
                        }

                        // Whether cached or just built, the image icon skips the generic one.
                        break pickTypedIcon;
                     }
                  } else if (mime.equals("audio")) {
                     icon = ModifierHolder.audioFileIcon;
                     if (icon == null) {
                        ImageBuilder builder = new ImageBuilder("Rounded.AudioFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFlags.DEFAULT;
                        SolidBrush fill = new SolidBrush(ColorKt.BLACK);
                        PathBuilder path = new PathBuilder((byte) 2);
                        path.moveTo(19.41F, 7.41F);
                        path.lineToRelative(-4.83F, -4.83F);
                        path.curveTo(14.21F, 2.21F, 13.7F, 2.0F, 13.17F, 2.0F);
                        path.horizontalLineTo(6.0F);
                        path.curveTo(4.9F, 2.0F, 4.01F, 2.9F, 4.01F, 4.0F);
                        path.lineTo(4.0F, 20.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                        path.horizontalLineTo(18.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(8.83F);
                        path.curveTo(20.0F, 8.3F, 19.79F, 7.79F, 19.41F, 7.41F);
                        path.close();
                        path.moveTo(15.0F, 13.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(3.61F);
                        path.curveToRelative(0.0F, 1.28F, -1.0F, 2.41F, -2.28F, 2.39F);
                        path.curveToRelative(-1.44F, -0.02F, -2.56F, -1.39F, -2.13F, -2.91F);
                        path.curveToRelative(0.21F, -0.72F, 0.8F, -1.31F, 1.53F, -1.51F);
                        path.curveToRelative(0.7F, -0.19F, 1.36F, -0.05F, 1.88F, 0.29F);
                        path.verticalLineTo(12.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.curveTo(16.0F, 12.55F, 15.55F, 13.0F, 15.0F, 13.0F);
                        path.close();
                        path.moveTo(14.0F, 9.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.verticalLineTo(3.5F);
                        path.lineTo(18.5F, 9.0F);
                        path.horizontalLineTo(14.0F);
                        path.close();
                        ImageBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        ModifierHolder.audioFileIcon = icon;
                     }

                     // Leaves both blocks, so the audio icon is kept.
                     break pickIcon;
                  }

                  // Reached only by types not matched above. Its flag argument differs from the
                  // other icons, being true here.
                  icon = FileIcons.genericFileIcon;
                  if (icon == null) {
                     ImageBuilder builder = new ImageBuilder("AutoMirrored.Rounded.InsertDriveFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                     int fillType = PathFlags.DEFAULT;
                     SolidBrush fill = new SolidBrush(ColorKt.BLACK);
                     PathBuilder path = MiscUtils.pathStartingAt(6.0F, 2.0F);
                     path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                     path.lineTo(4.0F, 20.0F);
                     path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                     path.lineTo(18.0F, 22.0F);
                     path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.lineTo(20.0F, 8.83F);
                     path.curveToRelative(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F);
                     path.lineToRelative(-4.83F, -4.83F);
                     path.curveToRelative(-0.37F, -0.38F, -0.88F, -0.59F, -1.41F, -0.59F);
                     path.lineTo(6.0F, 2.0F);
                     path.close();
                     path.moveTo(13.0F, 8.0F);
                     path.lineTo(13.0F, 3.5F);
                     path.lineTo(18.5F, 9.0F);
                     path.lineTo(14.0F, 9.0F);
                     path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                     path.close();
                     ImageBuilder.addPath(builder, path.nodes, fill);
                     icon = builder.build();
                     FileIcons.genericFileIcon = icon;
                  }
               }
            }
         }

         String contentDescription;
         long tint;
         // Folders get a described icon in the folder tint. Files get an undescribed icon in the
         // secondary tint.
         if (isDir) {
            contentDescription = InlineHelpers.groupedStringResource(composer, -452164827, R.string.folder, composer, false);
            tint = ContentDefaults.folderTint;
         } else {
            // An empty replace group keeps the group structure matching the folder branch, which
            // opens a group inside groupedStringResource.
            composer.startReplaceGroup(-1132166115);
            composer.endGroup(false);
            tint = ContentDefaults.secondary;
            contentDescription = null;
         }

         // The icon is sized 26.
         IconRenderer.icon(icon, contentDescription, WeightModifiers.size(modifierCompanion, 26.0F), tint, composer, 384, 0);
         // A weight of 1 with fill true lets the text column take the row width left after the
         // icons.
         Weight weight = new Weight(1.0F, true);
         Gravity columnPolicy = Boxes.columnMeasurePolicy(Composables.topArrangement, ComposeNodes.start, composer, 0);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         Anchor columnLocals = composer.currentLocalMap();
         Modifier columnModifier = Checks.materialize(composer, weight);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.setNodeValue(setMeasurePolicy, composer, columnPolicy);
         ComposeHelpers.setNodeValue(setLocalMap, composer, columnLocals);
         InlineHelpers.applyCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
         ComposeHelpers.setNodeValue(setModifier, composer, columnModifier);
         // The name is drawn in primary at 15 sp.
         TextRenderer.text(name, null, ContentDefaults.primary, UiKit.sp(15), null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
         // Skipped when empty, e.g. a directory with lastModified 0 has no subtitle line.
         if (subtitle.length() > 0) {
            composer.startReplaceGroup(-277771685);
            TextRenderer.text(subtitle, null, ContentDefaults.secondary, UiKit.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
         } else {
            composer.startReplaceGroup(-20940552);
         }

         // Closes the subtitle's replace group. endGroup(true) then closes the column node.
         composer.endGroup(false);
         composer.endGroup(true);
         // The download icon is shown for files only; directories open an empty group in its
         // place.
         if (!isDir) {
            composer.startReplaceGroup(-1131792874);
            VectorIcon downloadIcon = ActionIcons.downloadIcon;
            if (downloadIcon == null) {
               ImageBuilder builder = new ImageBuilder("Rounded.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = PathFlags.DEFAULT;
               SolidBrush fill = new SolidBrush(ColorKt.BLACK);
               PathBuilder path = new PathBuilder((byte) 2);
               path.moveTo(16.59F, 9.0F);
               path.horizontalLineTo(15.0F);
               path.verticalLineTo(4.0F);
               path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
               path.horizontalLineToRelative(-4.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
               path.verticalLineToRelative(5.0F);
               path.horizontalLineTo(7.41F);
               path.curveToRelative(-0.89F, 0.0F, -1.34F, 1.08F, -0.71F, 1.71F);
               path.lineToRelative(4.59F, 4.59F);
               path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
               path.lineToRelative(4.59F, -4.59F);
               path.curveToRelative(0.63F, -0.63F, 0.19F, -1.71F, -0.7F, -1.71F);
               path.close();
               path.moveTo(5.0F, 19.0F);
               path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
               path.horizontalLineToRelative(12.0F);
               path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
               path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
               path.horizontalLineTo(6.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
               path.close();
               ImageBuilder.addPath(builder, path.nodes, fill);
               downloadIcon = builder.build();
               ActionIcons.downloadIcon = downloadIcon;
            }

            String downloadLabel = ComposeHelpers.stringResource(R.string.download, composer);
            long downloadTint = ContentDefaults.secondary;
            IconRenderer.icon(downloadIcon, downloadLabel, WeightModifiers.size(modifierCompanion, 22.0F), downloadTint, composer, 384, 0);
         } else {
            composer.startReplaceGroup(-1131658334);
         }

         // Closes the trailing icon group. endGroup(true) then closes the row node.
         composer.endGroup(false);
         composer.endGroup(true);
         // flags >> 3 & 0xe moves selected's field from bits 4-5 to bits 1-2, the menu's first
         // parameter slot. For example, 32 (changed) becomes 4.
         Surfaces.dropdownMenu(selected, onLongClick, null, 4782822804267466752L, null, null, null, ContentDefaults.menuBackground, 0.0F, null, menuContent, composer,
               flags >> 3 & 0xe | 0xc30, 1908);
         // Closes the box node opened before the row.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FileListItemRestart(entry, selected, onClick, onLongClick, onMenu, menuContent, changed);
      }
   }

   /**
    * Draws text as a menu item that runs onClick. The color defaults to primary when bit 1 of
    * defaults (value 2) is set.
    */
   public static final void HeaderText(String text, long color, Action onClick, Canvas2 composer, int changed, int defaults) {
      composer.startRestartGroup(-464408888);
      int flags = changed | (composer.changed(text) ? 4 : 2);
      // Color bits are computed only when the caller did not supply them. A defaulted color always
      // counts as unchanged (16), since its value is filled in below.
      int dirty = ((changed & 0x30) == 0 ? flags | ((defaults & 2) == 0 && composer.changedLong(color) ? 32 : 16) : flags) | (composer.changedInstance(onClick) ? 256 : 128);
      // Skips when bit 0 is clear and bits 1, 4 and 7 are set, i.e. 146.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         composer.startDefaults();
         // On a re-run with valid defaults, the defaults are not recomputed. The color field is
         // cleared so the passed color is not treated as changed.
         if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
            }
         } else if ((defaults & 2) != 0) {
            // Applies the default and clears the color field, bits 4-6.
            color = ContentDefaults.primary;
            dirty &= ~0x70;
         }

         composer.endDefaults();
         // dirty >> 3 & 0x70 moves onClick's field from bits 7-8 to bits 4-5, the menu item's
         // second slot. For example, 256 becomes 32.
         Surfaces.menuItem(Composables.composableLambda(-1101317896, new MessageTask(color, text), composer), onClick, null, null, null, false, null, null, composer, dirty >> 3 & 0x70 | 6, 508);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new HeaderTextRestart(text, color, onClick, changed, defaults);
      }
   }

   /**
    * Draws text centered horizontally in a column, padded by 24, at 14 sp in the secondary color.
    */
   public static final void SubtitleText(String text, Canvas2 composer, int changed) {
      ComposeNodes columnScope = ComposeNodes.columnScope;
      composer.startRestartGroup(-1449560389);
      // text takes the field at bits 4-5 rather than 1-2.
      int flags = changed | (composer.changed(text) ? 32 : 16);
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         long color = ContentDefaults.secondary;
         long fontSize = UiKit.sp(14);
         // flags >> 3 & 0xe moves text's field to bits 1-2 for the text renderer's first
         // parameter.
         TextRenderer.text(text, Paddings.padding(columnScope.align(ModifierCompanion.INSTANCE, ComposeNodes.centerHorizontally), 24.0F), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
               flags >> 3 & 0xe | 0x6000, 0, 262120);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextRestart(text, changed, (byte) 4);
      }
   }

   /**
    * Shows an alert dialog with a text field holding a name and a confirm button that is enabled
    * by the validity check. The field's state is created from initial only on the first run. A
    * later change to initial does not reset text already in the field.
    */
   public static final void InputDialog(String title, VectorIcon icon, String initial, String confirmText, Action onDismiss, ChangeListener onConfirm, Canvas2 composer, int changed) {
      composer.startRestartGroup(-1939895071);
      int flags = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(icon) ? 32 : 16);
      // initial's bits are computed only when the caller left bits 7-8 empty. onDismiss gets no
      // field, so the mask's bit 13 comes only from changed.
      int dirty = ((changed & 0x180) == 0 ? flags | (composer.changed(initial) ? 256 : 128) : flags) | (composer.changed(confirmText) ? 2048 : 1024)
            | (composer.changedInstance(onConfirm) ? 131072 : 65536);
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         Object cachedValue = composer.rememberedValue();
         if (cachedValue == Marker.EMPTY) {
            cachedValue = MathUtil.stateOf(initial);
            composer.updateRememberedValue(cachedValue);
         }

         MutableState val = (MutableState) cachedValue;
         String value = (String) val.getValue();
         // A name is valid if it is not blank, has no slash and is not "." or "..".
         boolean isValid = !StringUtils.isBlank(value) && !StringUtils.containsChar(value, '/') && !Checks.equalsText(StringUtils.trimText(value).toString(), ".")
               && !Checks.equalsText(StringUtils.trimText(value).toString(), "..");
         // The button content reads the text state, so confirm can pass on the current value.
         Content confirmButton = Composables.composableLambda(-948806624, new InputDialogButtons(onDismiss, confirmText, isValid, onConfirm, val), composer);
         Content textField = Composables.composableLambda(641005399, new UiContentLambda(val, (byte) 3), composer);
         // Shifting by three moves title's field from bits 1-2 to 4-5 and icon's from 4-5 to 7-8,
         // matching the alert dialog's second and third slots. For example, 4 becomes 32.
         int shifted = dirty << 3;
         UiKit.alertDialog(onDismiss, title, icon, null, 0L, confirmButton, textField, composer, 0x1b0006 | shifted & 0x70 | shifted & 0x380, 24);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new InputDialogRestart(title, icon, initial, confirmText, onDismiss, onConfirm, changed);
      }
   }

   // Maps a single-bit flag to its bit position.
   public static int flagToIndex(int type) {
      // Only exact powers of two from 1 to 512 are accepted; 3, 0 or 1024 fall to default. For
      // example, 64 maps to 6.
      switch (type) {
         case 1:
            return 0;
         case 2:
            return 1;
         case 4:
            return 2;
         case 8:
            return 3;
         case 16:
            return 4;
         case 32:
            return 5;
         case 64:
            return 6;
         case 128:
            return 7;
         case 256:
            return 8;
         case 512:
            return 9;
         default:
            Failures.illegalArgument(InlineHelpers.withNumber(type, "type needs to be >= FIRST and <= LAST, type="));
            // Reached only if Failures.illegalArgument returns normally.
            return 0;
      }
   }

   /**
    * Joins a directory path and an entry name with one slash. The root gets special handling so it
    * does not produce a double slash.
    */
   public static final String joinPath(String parent, String name) {
      // "/" with "a.txt" gives "/a.txt", through MiscUtils.concat. "/sdcard" with "a.txt" gives
      // "/sdcard/a.txt".
      return Checks.equalsText(parent, "/")
         ? MiscUtils.concat("/", name)
         : parent + "/" + name;
   }
}
