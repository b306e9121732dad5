/*
 * Builds three different composable slot bodies, chosen by the byte kind that each constructor
 * fixes. Kind 1 draws a channel edit form whose fields read and write a VoiceState held in a
 * MutableState. Kind 0 draws playlist sections inside a column node. Kind 2 draws a cancel button
 * and a danger-styled confirm button. Every branch skips all work when shouldExecute says nothing
 * changed, and it caches its callbacks in the canvas's remembered slots, so a recomposition reuses
 * them. Every startReplaceGroup or startNode is matched by an end call on every path, so the
 * canvas's group structure stays the same between passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ComposeSlotLambda implements ComposeSlot {
    /**
     * Picks the branch in invoke: 2, 1 or 0. It is set by the constructor that was used, so the
     * Object slots below always hold the types that branch casts them to.
     */
    public final byte kind;
    /**
     * These are generic slots, and what each holds depends on kind. The constructors fill them in
     * different orders, so check the matching constructor before using any of them.
     */
    public final Object items;
    public final Object host;
    public final Object label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    
    /**
     * Sets up kind 2, the button row. items holds the QuadFunction passed to ActionBinding, third
     * holds the dialog-open state that the cancel button writes, and fifth holds the BufferPool.
     */
    public ComposeSlotLambda(ChatHost host, Acceptor fourth,QuadFunction items,MutableState label,MutableState third,MutableState first,MutableState second,BufferPool fifth) {
        kind = 2;
        this.items  = items;
        this.fourth = fourth;
        this.host   = host;
        this.label  = label;
        this.third  = third;
        this.first  = first;
        this.second = second;
        this.fifth  = fifth;
    }

    /**
     * Sets up kind 1, the channel form. label is the String that controls whether the
     * parent-channel row is drawn, items is the channel list for the parent picker, fourth is the
     * limit text and fifth is the picker-open flag.
     */
    public ComposeSlotLambda(ChannelInfo host,ChannelFlags third,String label,List items,MutableState first,MutableState second,MutableState fourth,MutableState fifth) {
        kind = 1;
        this.host   = host;
        this.third  = third;
        this.label  = label;
        this.items  = items;
        this.first  = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth  = fifth;
    }
    
    /**
     * Sets up kind 0, the playlist sections. The String slots label and third hold the error text
     * and a value passed on to the inner lambdas.
     */
    public ComposeSlotLambda(List items,GroupInfo host,String label,Action first,MediaItem second,String third,Acceptor fourth,ChangeListener fifth) {
        kind = 0;
        this.items  = items;
        this.host   = host;
        this.label  = label;
        this.first  = first;
        this.second = second;
        this.third  = third;
        this.fourth = fourth;
        this.fifth  = fifth;
    }

    /**
     * scope is a ColumnScope for kinds 0 and 1 and a RowScope for kind 2, and flags is an Integer.
     * Always returns Unit, except that kind 1 returns null if the persistence ordinal falls
     * outside 0 to 2.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        byte kind = this.kind;
        // These shared defaults and every field are read once into locals, so each branch only
        // casts them.
        SecurityLevelFilter nodeFactory = Defaults.nodeFactory;
        EmptyModifier emptyModifier = EmptyModifier.instance;
        Toaster empty = Sentinels.empty;
        Unit unit = Unit.instance;
        Object fifth  = this.fifth;
        Object second = this.second;
        Object first  = this.first;
        Object third  = this.third;
        Object label  = this.label;
        Object host   = this.host;
        Object fourth = this.fourth;
        Object items  = this.items;
        switch (kind) {
            case 1:
                {
                    ChannelInfo channel = (ChannelInfo) host;
                    ChannelFlags channelFlags = (ChannelFlags) third;
                    String str = (String) label;
                    List list = (List) items;
                    MutableState formState = (MutableState) first;
                    MutableState topicState = (MutableState) second;
                    MutableState limitText = (MutableState) fourth;
                    MutableState pickerOpen = (MutableState) fifth;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Canvas2 canvas = (Canvas2) composer;
                    int intValue = (Integer) flags;
                    columnScope.getClass();
                    // Skips the body when shouldExecute says nothing changed. For example, flags
                    // 16 gives a low bit of 0 and (16 & 17) equal to 16, so the second argument is
                    // false, while flags 17 gives true. On a skip, skipToGroupEnd keeps the old
                    // output, and nothing else is emitted.
                    if (!canvas.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        canvas.skipToGroupEnd();
                        return unit;
                    }
                    String name = ((VoiceState) formState.getValue()).name;
                    // Remembered-slot pattern: the first pass finds the sentinel empty, builds the
                    // setter and stores it. Later passes read the same setter back, in the same
                    // order. Adding or removing a remembered read anywhere above shifts every slot
                    // after it.
                    Object nameSetter = canvas.rememberedValue();
                    if (nameSetter == empty) {
                        nameSetter = new StateSetter(formState, (byte) 13);
                        canvas.updateRememberedValue(nameSetter);
                    }
                    UiComponents.labeledTextField(name, (ChangeListener) nameSetter, Rects.string(R.string.channel_name, canvas), null, null, false, 0, 0, false, false, null, canvas, 0x30, 0, 0x7f8);
                    String topic = ((VoiceState) formState.getValue()).description;
                    Object topicSetter = canvas.rememberedValue();
                    if (topicSetter == empty) {
                        // The topic setter gets both topicState and formState, unlike the name
                        // setter, which only gets formState.
                        topicSetter = new ChannelSetter(topicState, formState, (byte) 0);
                        canvas.updateRememberedValue(topicSetter);
                    }
                    UiComponents.labeledTextField(topic, (ChangeListener) topicSetter, Rects.string(R.string.channel_topic, canvas), null, null, false, 0, 0, false, false, null, canvas, 0x6000030, 0, 0x6f8);
                    PersistenceMode permanent = PersistenceMode.PERMANENT;
                    // With no ChannelInfo, persistence is shown as a single permanent switch. With
                    // one, it is shown as a radio list of all three modes.
                    if (channel == null) {
                        canvas.startReplaceGroup(2107023606);
                        // The switch is hidden when the flags are restricted and either mode is
                        // disallowed. For example, restricted true, permanentAllowed true and
                        // semiPermanentAllowed false gives true and (false or true), which is
                        // true, so only an empty replace group is emitted.
                        if (channelFlags.restricted && (!channelFlags.permanentAllowed || !channelFlags.semiPermanentAllowed)) {
                            canvas.startReplaceGroup(2107449019);
                            canvas.end(false);
                        } else {
                            canvas.startReplaceGroup(2107205886);
                            String permanentLabel = Rects.string(R.string.channel_permanent, canvas);
                            // The switch is on only when the current persistence is exactly
                            // PERMANENT. Both other modes show it as off.
                            boolean isPermanent = ((VoiceState) formState.getValue()).persistence == permanent;
                            Object permanentSetter = canvas.rememberedValue();
                            if (permanentSetter == empty) {
                                permanentSetter = new StateSetter(formState, (byte) 6);
                                canvas.updateRememberedValue(permanentSetter);
                            }
                            SettingsScreens.switchRow(permanentLabel, isPermanent, false, null, null, (ChangeListener) permanentSetter, canvas, 196608, 28);
                            canvas.end(false);
                        }
                        canvas.end(false);
                    } else {
                        canvas.startReplaceGroup(2107481104);
                        VoiceSection.sectionTitle(Rects.string(R.string.channel_type, canvas), canvas, 0);
                        // Each Pair links a PersistenceMode to the id passed to Rects.string for
                        // its label. The list order sets the on-screen order of the radio rows.
                        Pair[] modes = new Pair[3];
                        Integer permanentRes = R.string.channel_permanent;
                        modes[0] = new Pair(permanent, permanentRes);
                        Integer semiPermanentRes = R.string.channel_semi_permanent;
                        modes[1] = new Pair(PersistenceMode.SEMI_PERMANENT, semiPermanentRes);
                        Integer temporaryRes = R.string.channel_temporary;
                        modes[2] = new Pair(PersistenceMode.TEMPORARY, temporaryRes);
                        for (Pair mode : (List<Pair>) CollectionsKt.listOf(modes)) {
                            PersistenceMode value = (PersistenceMode) mode.first;
                            String modeLabel = Rects.string(((Number) mode.second).intValue(), canvas);
                            boolean selected = ((VoiceState) formState.getValue()).persistence == value;
                            // Each mode's setter is rebuilt when changedInt sees a different
                            // ordinal in this slot, so a setter is never reused for the wrong
                            // mode. The slot is also filled on the first pass.
                            boolean changed = canvas.changedInt(value.ordinal());
                            Object modeSetter = canvas.rememberedValue();
                            if (changed || modeSetter == empty) {
                                modeSetter = new EditSetter(value, formState, (byte) 13);
                                canvas.updateRememberedValue(modeSetter);
                            }
                            SettingsScreens.radioRow(modeLabel, selected, (Action) modeSetter, canvas, 0);
                        }
                        canvas.end(false);
                    }
                    // Picks the hint text from the persistence ordinal. 0, 1 and 2 each map to
                    // their own id. Any other value calls noWhenBranch and makes invoke return
                    // null.
                    int hint = ((VoiceState) formState.getValue()).persistence.ordinal();
                    switch (hint) {
                        case 0:
                            hint = R.string.channel_permanent_hint;
                            break;
                        case 1:
                            hint = R.string.channel_semi_permanent_hint;
                            break;
                        case 2:
                            hint = R.string.channel_temporary_hint;
                            break;
                        default:
                            ToastUtils.noWhenBranch();
                            return null;
                    }
                    Painter2.text(Rects.string(hint, canvas), null, ContentDefaults.mutedColor, ContentRenderer.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, canvas, 24576, 0, 262122);
                    String passwordSwitchLabel = Rects.string(R.string.password_protected, canvas);
                    boolean hasPassword = ((VoiceState) formState.getValue()).hasPassword;
                    Object passwordToggle = canvas.rememberedValue();
                    if (passwordToggle == empty) {
                        passwordToggle = new StateSetter(formState, (byte) 7);
                        canvas.updateRememberedValue(passwordToggle);
                    }
                    SettingsScreens.switchRow(passwordSwitchLabel, hasPassword, false, null, null, (ChangeListener) passwordToggle, canvas, 196608, 28);
                    // The password field is emitted only while hasPassword is set. Otherwise an
                    // empty group with a different key is emitted in its place.
                    if (((VoiceState) formState.getValue()).hasPassword) {
                        canvas.startReplaceGroup(2108559470);
                        String password = ((VoiceState) formState.getValue()).password;
                        String passwordLabel = Rects.string(R.string.channel_password, canvas);
                        String passwordHint;
                        // A hint is added only when an existing channel already has a password.
                        // The else branch emits an empty group so that the group count matches the
                        // path through groupedString.
                        if (channel != null && channel.hasPassword) {
                            passwordHint = StringUtil.groupedString(canvas, 760760821, R.string.password_keep_hint, canvas, false);
                        } else {
                            canvas.startReplaceGroup(2108799254);
                            canvas.end(false);
                            passwordHint = null;
                        }
                        Object passwordSetter = canvas.rememberedValue();
                        if (passwordSetter == empty) {
                            passwordSetter = new StateSetter(formState, (byte) 8);
                            canvas.updateRememberedValue(passwordSetter);
                        }
                        UiComponents.labeledTextField(password, (ChangeListener) passwordSetter, passwordLabel, null, passwordHint, true, 0, 0, false, false, null, canvas, 196656, 0, 1992);
                        canvas.end(false);
                    } else {
                        canvas.startReplaceGroup(2108827899);
                        canvas.end(false);
                    }
                    VoiceSection.sectionTitle(Rects.string(R.string.codec, canvas), canvas, 0);
                    List codecOptions = CollectionsKt.listOf(new String[]{Rects.string(R.string.codec_voice, canvas), Rects.string(R.string.codec_music, canvas)});
                    // Maps codec to one of the two options. Codec 5 selects index 1, the second
                    // option, and any other codec value selects index 0.
                    int codecIndex = ((VoiceState) formState.getValue()).codec == 5 ? 1 : 0;
                    Object codecSetter = canvas.rememberedValue();
                    if (codecSetter == empty) {
                        codecSetter = new StateSetter(formState, (byte) 9);
                        canvas.updateRememberedValue(codecSetter);
                    }
                    SelectableLists.SelectableList(codecOptions, codecIndex, (ChangeListener) codecSetter, canvas, 384);
                    // The current quality is passed as the single format argument of the label
                    // shown above the slider.
                    Painter2.text(Rects.formatString(R.string.codec_quality, new Object[]{((VoiceState) formState.getValue()).quality}, canvas), null, ContentDefaults.textColor, ContentRenderer.fontSize(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, canvas, 24576, 0, 262122);
                    float quality = ((VoiceState) formState.getValue()).quality;
                    // The slider is bounded to 0 to 10. The 9 passed below goes straight to
                    // sliderRow.
                    FloatRange floatRange = new FloatRange(0.0F, 10.0F);
                    Object qualitySetter = canvas.rememberedValue();
                    if (qualitySetter == empty) {
                        qualitySetter = new StateSetter(formState, (byte) 10);
                        canvas.updateRememberedValue(qualitySetter);
                    }
                    SettingsScreens.sliderRow(quality, floatRange, 9, (ChangeListener) qualitySetter, canvas, 0xd80);
                    String unlimitedLabel = Rects.string(R.string.unlimited_clients, canvas);
                    // A negative maxClients means no limit, so the switch is on. Zero or more
                    // turns it off and shows the limit field.
                    boolean unlimited = ((VoiceState) formState.getValue()).maxClients < 0;
                    Object unlimitedSetter = canvas.rememberedValue();
                    if (unlimitedSetter == empty) {
                        unlimitedSetter = new StateSetter(formState, (byte) 11);
                        canvas.updateRememberedValue(unlimitedSetter);
                    }
                    SettingsScreens.switchRow(unlimitedLabel, unlimited, false, null, null, (ChangeListener) unlimitedSetter, canvas, 196608, 28);
                    if (((VoiceState) formState.getValue()).maxClients >= 0) {
                        canvas.startReplaceGroup(2109442257);
                        // The limit field edits limitText, a separate MutableState, not formState.
                        // Its text only reaches maxClients through code outside this branch.
                        String limitValue = (String) limitText.getValue();
                        Object limitSetter = canvas.rememberedValue();
                        if (limitSetter == empty) {
                            limitSetter = new StateSetter(limitText, (byte) 12);
                            canvas.updateRememberedValue(limitSetter);
                        }
                        UiComponents.labeledTextField(limitValue, (ChangeListener) limitSetter, Rects.string(R.string.max_clients, canvas), null, null, false, 3, 0, false, false, null, canvas, 1572912, 0, 1976);
                        canvas.end(false);
                    } else {
                        canvas.startReplaceGroup(2109605627);
                        canvas.end(false);
                    }
                    // The parent-channel row and its picker are drawn only when the label slot is
                    // null.
                    if (str == null) {
                        String parentName = null;
                        // A parentId of 0 shows the text from groupedString instead of looking up
                        // a channel.
                        if (((VoiceState) formState.getValue()).parentId != 0) {
                            canvas.startReplaceGroup(2109930073);
                            canvas.end(false);
                            // Does a linear search of the flattened list for the first wrapper
                            // whose channel id equals parentId. If nothing matches, match stays
                            // null.
                            Iterator it = ((ArrayList) Lists.flatten(list)).iterator();
                            Object match = null;
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                if (((ChannelEntryWrapper) next).entry.channel.id == ((VoiceState) formState.getValue()).parentId) {
                                    match = next;
                                    break;
                                }
                            }
                            ChannelEntryWrapper wrapper = (ChannelEntryWrapper) match;
                            if (wrapper != null) {
                                if (wrapper.entry != null) {
                                    ChannelInfo parent = wrapper.entry.channel;
                                    parentName = parent.displayName();
                                    // A blank display name falls back to the channel's raw name
                                    // field.
                                    if (StringUtils.isBlank(parentName)) {
                                        parentName = parent.name;
                                    }
                                }
                            }
                            // Shows "?" when no channel in the list has the stored parentId, or
                            // when the match has no entry.
                            if (parentName == null) {
                                parentName = "?";
                            }
                        } else {
                            parentName = StringUtil.groupedString(canvas, 760797041, R.string.top_level, canvas, false);
                        }
                        // The row fills the width, is clipped to 8 dp rounded corners, and then
                        // gets a click handler and padding. Clicking it sets pickerOpen through
                        // the remembered ValueSetter.
                        Modifier rowModifier = Lists.clip(PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F), Dp.rounded(8.0F));
                        Object openPicker = canvas.rememberedValue();
                        if (openPicker == empty) {
                            openPicker = new ValueSetter(pickerOpen, (byte) 6);
                            canvas.updateRememberedValue(openPicker);
                        }
                        Modifier clickableRow = ByteListDecoder.padding(ValueConverter.clickable(rowModifier, false, null, null, (Action) openPicker, 15), 0.0F, 8.0F, 1);
                        Alignment alignment = NodeKeys.rowAlignment;
                        RowPolicy rowPolicy = Layouts.rowPolicy(ComposableLambdas.startArrangement, alignment, canvas, 0x30);
                        // The key hash, the current locals and the materialized modifier are
                        // captured before startNode, because the setters below write them into the
                        // node.
                        int hashCode = Long.hashCode(canvas.keyHash);
                        NodeState locals = canvas.currentLocals();
                        Modifier nodeModifier = Checks.materialize(canvas, clickableRow);
                        NodeFactory.companion.getClass();
                        // A new layout node is created on the inserting pass, and the existing one
                        // is reused on later passes. The policy, locals and hash are set, then
                        // emitNode is called, and the modifier is set last, in this fixed order.
                        canvas.startNode();
                        if (canvas.inserting) {
                            canvas.createNode(nodeFactory);
                        } else {
                            canvas.useNode();
                        }
                        Rects.set(NodeKeys.policySetter, canvas, rowPolicy);
                        Rects.set(NodeKeys.localsSetter, canvas, locals);
                        Integer hash = hashCode;
                        Rects.set(NodeKeys.hashSetter, canvas, hash);
                        Rects.emitNode(canvas);
                        Rects.set(NodeKeys.modifierSetter, canvas, nodeModifier);
                        Painter2.text(Rects.string(R.string.parent_channel, canvas), null, ContentDefaults.mutedColor, ContentRenderer.fontSize(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, canvas, 24576, 0, 262122);
                        FloatFormat.spacer(canvas, PaddingModifiers.width(emptyModifier, 10.0F));
                        long textColor = ContentDefaults.textColor;
                        long fontSize = ContentRenderer.fontSize(14);
                        // The parent name is shown with the extra arguments 2 and 1 and a
                        // LineHeightStyle. All other arguments stay at the defaults used by the
                        // other text calls.
                        Painter2.text(parentName, new LineHeightStyle(1.0F, true), textColor, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, canvas, 24576, 24960, 241640);
                        Painter2.text(Rects.string(R.string.change_parent, canvas), null, ContentDefaults.linkColor, ContentRenderer.fontSize(14), null, Shadow.emphasis, 0L, null, 0L, 0, false, 0, 0, null, canvas, 1597440, 0, 262058);
                        // end(true) closes the row node opened by startNode, and its three texts
                        // and spacer are its children.
                        canvas.end(true);
                        // The picker dialog is composed only while pickerOpen holds true, and the
                        // row click sets it.
                        if ((Boolean) pickerOpen.getValue()) {
                            canvas.startReplaceGroup(2110727889);
                            int parentId = ((VoiceState) formState.getValue()).parentId;
                            canvas.startReplaceGroup(760827133);
                            // The dialog title is the trimmed form name. If that is empty, for
                            // example "   ", it falls back to the text from Rects.string.
                            String title = StringUtils.trim(((VoiceState) formState.getValue()).name).toString();
                            if (title.length() == 0) {
                                title = Rects.string(R.string.choose_parent, canvas);
                            }
                            canvas.end(false);
                            Object selectSetter = canvas.rememberedValue();
                            if (selectSetter == empty) {
                                // onSelect gets both formState and pickerOpen, while dismiss gets
                                // only pickerOpen.
                                selectSetter = new ChannelSetter(formState, pickerOpen, (byte) 1);
                                canvas.updateRememberedValue(selectSetter);
                            }
                            ChangeListener onSelect = (ChangeListener) selectSetter;
                            Object dismissSetter = canvas.rememberedValue();
                            if (dismissSetter == empty) {
                                dismissSetter = new ValueSetter(pickerOpen, (byte) 5);
                                canvas.updateRememberedValue(dismissSetter);
                            }
                            // Passes the full channel list, the current parentId and the edited
                            // ChannelInfo, which may be null.
                            VoiceSection.channelPickerDialog(list, parentId, channel, title, onSelect, (Action) dismissSetter, canvas, 221184);
                            canvas.end(false);
                        } else {
                            canvas.startReplaceGroup(2111014267);
                            canvas.end(false);
                        }
                    }
                    return unit;
                }
            case 0:
                {
                    // The casts follow the kind 0 constructor's order. Names are kept as they are,
                    // even where the type differs, such as onPlaylistStateChange being a
                    // MediaItem.
                    List playlists = (List) items;
                    GroupInfo addToPlaylist = (GroupInfo) host;
                    String error = (String) label;
                    Action onLoadMore = (Action) first;
                    MediaItem onPlaylistStateChange = (MediaItem) second;
                    String onStartPlayback = (String) third;
                    Acceptor viewModel = (Acceptor) fourth;
                    ChangeListener addTrackToPlaylist = (ChangeListener) fifth;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Canvas2 canvas = (Canvas2) composer;
                    int intValue = (Integer) flags;
                    columnScope.getClass();
                    if (!canvas.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        canvas.skipToGroupEnd();
                        return unit;
                    }
                    // With no playlists and no addToPlaylist entries, only the caption is shown,
                    // and the branch returns before any column node is started. A null
                    // addToPlaylist counts as having no entries.
                    if (playlists.isEmpty()) {
                        Collection entries;
                        if (addToPlaylist != null) {
                            entries = addToPlaylist.entries;
                        } else {
                            entries = null;
                        }
                        if (entries == null || entries.isEmpty()) {
                            canvas.startReplaceGroup(806605236);
                            SettingsScreens.captionText(Rects.string(R.string.no_server_groups_to_change, canvas), canvas, 0);
                            canvas.end(false);
                            return unit;
                        }
                    }
                    // An empty group stands where the early-return caption group would be, which
                    // keeps the group structure of both paths aligned.
                    canvas.startReplaceGroup(806701336);
                    canvas.end(false);
                    // The column's arrangement uses an 8 dp RoundedCornerShape. Its node is opened
                    // the same way as the kind 1 row and is closed by end(true) near the end.
                    ColumnPolicy policy = ShapeProvider.columnPolicy(new RoundedCornerShape(8.0F, true, new ToastUtils((byte) 1)), NodeKeys.columnAlignment, canvas, 6);
                    int hashCode = Long.hashCode(canvas.keyHash);
                    NodeState locals = canvas.currentLocals();
                    Modifier nodeModifier = Checks.materialize(canvas, emptyModifier);
                    NodeFactory.companion.getClass();
                    canvas.startNode();
                    if (canvas.inserting) {
                        canvas.createNode(nodeFactory);
                    } else {
                        canvas.useNode();
                    }
                    Rects.set(NodeKeys.policySetter, canvas, policy);
                    Rects.set(NodeKeys.localsSetter, canvas, locals);
                    Integer hash = hashCode;
                    Rects.set(NodeKeys.hashSetter, canvas, hash);
                    Rects.emitNode(canvas);
                    Rects.set(NodeKeys.modifierSetter, canvas, nodeModifier);
                    // The error banner gets onLoadMore as its action and appears only when error
                    // is not null. Either way, exactly one replace group is started and then
                    // closed by the shared end below.
                    if (error != null) {
                        canvas.startReplaceGroup(1390380550);
                        UiComponents.warningBanner(error, onLoadMore, null, 0.0F, canvas, 3072, 4);
                    } else {
                        canvas.startReplaceGroup(152172142);
                    }
                    canvas.end(false);
                    if (!playlists.isEmpty()) {
                        canvas.startReplaceGroup(152234824);
                        VoiceSection.sectionTitle(Rects.string(R.string.server_groups_header, canvas), canvas, 0);
                        // The playlist card's body is a ServerInfoLambda built from the playlists
                        // and three of the slot values.
                        Coroutines.card(ComposableLambdas.composableLambda(1674491566, new ServerInfoLambda(playlists, onPlaylistStateChange, onStartPlayback, viewModel, (byte) 2), canvas), canvas, 6);
                        canvas.end(false);
                    } else {
                        canvas.startReplaceGroup(152978638);
                        canvas.end(false);
                    }
                    // addToPlaylist is set to null when it has no entries, so the section below
                    // depends only on that null check.
                    if (addToPlaylist == null || addToPlaylist.entries.isEmpty()) {
                        addToPlaylist = null;
                    }
                    if (addToPlaylist != null) {
                        canvas.startReplaceGroup(153080876);
                        FloatFormat.spacer(canvas, PaddingModifiers.height(emptyModifier, 4.0F));
                        String header = Rects.formatString(R.string.channel_group_in, new Object[]{addToPlaylist.name}, canvas);
                        VoiceSection.sectionTitle(header, canvas, 0);
                        // Looks for the first ServerGroup whose id equals
                        // onPlaylistStateChange.groupId. audioModifier stays null if none matches,
                        // and it is passed to ContentLambda as it is.
                        Iterator it = addToPlaylist.entries.iterator();
                        Object match = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (((ServerGroup) next).id == onPlaylistStateChange.groupId) {
                                match = next;
                                break;
                            }
                        }
                        ServerGroup audioModifier = (ServerGroup) match;
                        Coroutines.card(ComposableLambdas.composableLambda(1415450926, new ContentLambda(addToPlaylist, onPlaylistStateChange, audioModifier, onStartPlayback, addTrackToPlaylist, (byte) 0), canvas), canvas, 6);
                        canvas.end(false);
                    } else {
                        canvas.startReplaceGroup(153080875);
                        canvas.end(false);
                    }
                    // A second caption is always drawn at the end of the column, before end(true)
                    // closes the node.
                    SettingsScreens.captionText(Rects.string(R.string.no_channel_groups_to_change, canvas), canvas, 0);
                    canvas.end(true);
                    return unit;
                }
            default:
                {
                    QuadFunction onConfirm = (QuadFunction) items;
                    Acceptor acceptor = (Acceptor) fourth;
                    ChatHost chatHost = (ChatHost) host;
                    MutableState nameState = (MutableState) label;
                    MutableState dialogOpen = (MutableState) third;
                    MutableState firstState = (MutableState) first;
                    MutableState secondState = (MutableState) second;
                    BufferPool pool = (BufferPool) fifth;
                    // Kind 2 runs in a row, so the two buttons sit side by side.
                    RowScope rowScope = (RowScope) scope;
                    Canvas2 canvas = (Canvas2) composer;
                    int intValue = (Integer) flags;
                    rowScope.getClass();
                    if (!canvas.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        canvas.skipToGroupEnd();
                        return unit;
                    }
                    String cancelLabel = Rects.string(R.string.cancel, canvas);
                    Object cancelAction = canvas.rememberedValue();
                    if (cancelAction == empty) {
                        // The cancel button writes dialogOpen through a ValueSetter that is built
                        // only once.
                        cancelAction = new ValueSetter(dialogOpen, (byte) 23);
                        canvas.updateRememberedValue(cancelAction);
                    }
                    ContentRenderer.button(cancelLabel, null, false, null, (Action) cancelAction, canvas, 24576, 14);
                    String confirmLabel = Rects.string(R.string.replace, canvas);
                    // The non-short-circuit | makes every changed check run on every pass, which
                    // keeps each one's slot in order. Only these four values force the
                    // ActionBinding to be rebuilt, and the states and pool it also captures do
                    // not.
                    boolean changed = canvas.changedInstance(chatHost) | canvas.changed(onConfirm) | canvas.changed(nameState) | canvas.changed(acceptor);
                    Object confirmAction = canvas.rememberedValue();
                    if (changed || confirmAction == empty) {
                        confirmAction = new ActionBinding(chatHost, acceptor, onConfirm, dialogOpen, nameState, firstState, secondState, pool);
                        canvas.updateRememberedValue(confirmAction);
                    }
                    Action onConfirmClick = (Action) confirmAction;
                    // The confirm button uses the DANGER style and runs the remembered
                    // ActionBinding.
                    ContentRenderer.button(confirmLabel, ButtonStyle.DANGER, false, null, onConfirmClick, canvas, 0x30, 12);
                    return unit;
                }
        }
    }
}
