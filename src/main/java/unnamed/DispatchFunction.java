/*
 * Packs eleven callbacks into one ChangeListener: invoke switches on a byte opcode and runs
 * branches 0 to 9, with any other value going to the default branch. Each constructor stores four
 * operands in fixed slots, and each branch casts those slots back to the types it expects, so slot
 * placement and opcode must agree or invoke throws ClassCastException. The branches react to a
 * permission result, fill a lazy item list, toggle an expandable list, start a text input session,
 * export an identity to a file, advance looping animations, bind a view node, step a scroll
 * animation, send channel edit or create commands, and attach a video frame sink. Branches 4, 7
 * and default return a handle for later cleanup, and all others return NoResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.VideoTrack;

public final class DispatchFunction implements ChangeListener {
    /**
     * The four operand slots have no fixed meaning of their own; what each holds is defined by the
     * branch that matches opcode.
     */
    public final Object operandA;
    public final Object operandB;
    public final Object operandC;
    public final Object operandD;
    /**
     * Values 0 to 9 select a named case; every other value, such as the 10 set by the video-track
     * constructor, falls through to the default branch.
     */
    public final byte opcode;

    /**
     * General constructor: the caller must place each operand in the slot the matching branch
     * reads, for example branch 2 expects the item list in A, the DateFormat in B, the session in
     * C and the select listener in D.
     */
    public DispatchFunction(Object operandA, Object operandB, Object operandC, Object operandD, byte opcode) {
        this.opcode = opcode;
        this.operandA = operandA;
        this.operandB = operandB;
        this.operandC = operandC;
        this.operandD = operandD;
    }

    /**
     * Opcode 10 has no case label, so invoke reaches the default branch, which reads the render
     * target from targetState and registers a frame sink on the track.
     */
    public DispatchFunction(VideoTrack track, MutableState targetState, MutableState sizeState, AtomicInteger counter) {
        this.opcode = 10;
        this.operandC = track;
        this.operandA = targetState;
        this.operandB = sizeState;
        this.operandD = counter;
    }

    /**
     * Slot layout for branch 0: uri state in A, result target in B, context in C, resources in D.
     */
    public DispatchFunction(WritableValue uriState, Context context, Resources resources, WritableValue target) {
        this.opcode = 0;
        this.operandA = uriState;
        this.operandC = context;
        this.operandD = resources;
        this.operandB = target;
    }

    /**
     * Slot layout for branch 1: permission-follow-up state in A, action target in B, context in C,
     * resources in D.
     */
    public DispatchFunction(Context context, Resources resources, ActionTarget actionTarget, WritableValue state) {
        this.opcode = 1;
        this.operandC = context;
        this.operandD = resources;
        this.operandB = actionTarget;
        this.operandA = state;
    }

    /**
     * Same as the general constructor but with operandA typed as a state holder, matching branches
     * such as 5, 6 and 9 that read or write a state in slot A.
     */
    public DispatchFunction(Object operandB, Object operandC, Object operandD, WritableValue operandA, byte opcode) {
        this.opcode = opcode;
        this.operandB = operandB;
        this.operandC = operandC;
        this.operandD = operandD;
        this.operandA = operandA;
    }

    /**
     * Slot layout for branch 3: expanded state in A, toggle listener in B, task scope in C, list
     * handle in D.
     */
    public DispatchFunction(ChangeListener onToggle, TaskScope scope, WritableValue expanded, ListHandle handle) {
        this.opcode = 3;
        this.operandB = onToggle;
        this.operandC = scope;
        this.operandA = expanded;
        this.operandD = handle;
    }

    @Override
    public final Object invoke(Object p0) {
        NoResult result = NoResult.INSTANCE;
        switch (opcode) {
            case 0: {
                ReadableValue uriState = (WritableValue) operandA;
                Context context = (Context) operandC;
                Resources resources = (Resources) operandD;
                WritableValue target = (WritableValue) operandB;
                if ((Boolean) p0) {
                    Uri value = (Uri) uriState.getValue();
                    // Work happens only when p0 is true and a uri is stored; the single uri is
                    // passed on wrapped in a one-element list.
                    if (value != null) {
                        ScreenHelpers.processUris(context, resources, target, Lists.ofOne(value));
                    }
                }
                return result;
            }
            case 1: {
                Context context = (Context) operandC;
                Resources resources = (Resources) operandD;
                ActionTarget actionTarget = (ActionTarget) operandB;
                WritableValue state = (WritableValue) operandA;
                if ((Boolean) p0) {
                    ScreenHelpers.proceed(context, actionTarget, state);
                } else {
                    // The duration argument 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(context, resources.getString(R.string.permission_denied), 1).show();
                }
                return result;
            }
            case 2: {
                List items = (List) operandA;
                DateFormat format = (DateFormat) operandB;
                ServerSession session = (ServerSession) operandC;
                ChangeListener onSelect = (ChangeListener) operandD;
                ItemListScope scope = (ItemListScope) p0;
                KeySelector keySelector = new KeySelector((byte) 2);
                // The item count is read once and becomes the size of the new interval, so the key
                // lookup, type lookup and row content all index into this same list.
                int size = items.size();
                KeyLookup keyLookup = new KeyLookup(keySelector, items, (byte) 6);
                TypeLookup typeLookup = new TypeLookup(items, (byte) 2);
                EntryRow row = new EntryRow(items, format, session, onSelect);
                ComposableBlock content = new ComposableBlock(802480018, true, row);
                // Appending to scope.intervals registers all size items as one block; the shared
                // list, format, session and listener are held by the row and not copied.
                scope.intervals.add(size, new ItemInterval(keyLookup, typeLookup, content));
                return result;
            }
            case 3: {
                ChangeListener onToggle = (ChangeListener) operandB;
                TaskScope scope = (TaskScope) operandC;
                ReadableValue expanded = (WritableValue) operandA;
                ListHandle handle = (ListHandle) operandD;
                int index = (Integer) p0;
                // The expanded state is read before launching, and that captured value is what the
                // job receives, so a later change to the state does not affect this toggle.
                boolean wasExpanded = (Boolean) expanded.getValue();
                if (wasExpanded) {
                    // When the list was expanded, the listener is told FALSE before the job
                    // starts.
                    onToggle.invoke(Boolean.FALSE);
                }
                Jobs.launch(scope, null, new ToggleJob(wasExpanded, handle, index, null), 3);
                return result;
            }
            case 4: {
                InputNode node = (InputNode) operandA;
                InputService service = (InputService) operandB;
                InputValue value = (InputValue) operandC;
                InputOptions options = (InputOptions) operandD;
                // The session starts only for an active node, but a Disposer is returned in either
                // case.
                if (node.isActive()) {
                    TextState state = node.state;
                    EditHandler onEdit = node.onEdit;
                    EditHandler onAction = node.onAction;
                    // The link is created empty and handed to the callbacks first; it receives the
                    // session only after platform.start returns, so callbacks that run during
                    // start see a link without a session.
                    SessionLink link = new SessionLink();
                    EditCallbacks callbacks = new EditCallbacks(state, onEdit, link, (byte) 3);
                    PlatformInput platform = service.platform;
                    platform.start(value, options, callbacks, onAction);
                    ActiveSession session = new ActiveSession(service, platform);
                    // The service, the link and the node all end up referring to the same
                    // ActiveSession instance.
                    service.current.set(session);
                    link.session = session;
                    node.session = session;
                }
                return new Disposer((byte) 1);
            }
            case 5: {
                AudioIdentityManager holder = (AudioIdentityManager) operandB;
                IdentityRef ref = (IdentityRef) operandC;
                String fallback = (String) operandD;
                WritableValue message = (WritableValue) operandA;
                Uri uri = (Uri) p0;
                // A null uri leaves message unchanged and writes nothing.
                if (uri != null) {
                    String identityId = ref.id;
                    Context context = holder.context;
                    String error;
                    try {
                        IdentityStore store = new IdentityStore(context);
                        Identity identity = store.getIdentity(identityId);
                        IdentityCodec codec = store.codecFor(identity.key);
                        String nickname = identity.nickname;
                        // A blank nickname is replaced by a fixed default name before encoding.
                        String exported = codec.encode(Texts.isBlank(nickname) ? "PocketTS" : nickname);
                        // Mode "wt" opens the document for writing and truncates existing content,
                        // so an earlier export is overwritten rather than appended to.
                        OutputStream stream = context.getContentResolver().openOutputStream(uri, "wt");
                        if (stream == null) {
                            throw new IOException("no file");
                        }
                        // If the write throws, the stream is closed through closeAfterError and
                        // the throwable is rethrown; exceptions then reach the outer catch, while
                        // other Throwables propagate out of invoke.
                        try {
                            stream.write(exported.getBytes(TextCharsets.DEFAULT));
                        } catch (Throwable t) {
                            Streams.closeAfterError(stream, t);
                            throw t;
                        }
                        stream.close();
                        AppLog.write("Identity saved to a file", true);
                        error = null;
                    } catch (Exception e) {
                        if (e instanceof IdentityException) {
                            error = context.getString(R.string.identity_export_failed);
                        } else {
                            AppLog.write("Couldn't save the identity: ".concat(e.getClass().getSimpleName()), true);
                            error = context.getString(R.string.save_failed);
                        }
                    }
                    // On success error is null, so message receives fallback; on failure it
                    // receives the localized error text.
                    message.setValue(error != null ? error : fallback);
                }
                return result;
            }
            case 6: {
                ReadableValue overrideState = (WritableValue) operandA;
                LoopingTransition transition = (LoopingTransition) operandB;
                FloatBox scale = (FloatBox) operandC;
                TaskScope scope = (TaskScope) operandD;
                long frameTime = (Long) p0;
                ReadableValue override = (ReadableValue) overrideState.getValue();
                // A value in the override state replaces the frame time as the current time; the
                // restart below still uses frameTime as the new start.
                long now = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long start = transition.startTime;
                ItemVector animations = transition.animations;
                // Restart every animation on the first frame or when the duration scale changed
                if (start == Long.MIN_VALUE || scale.value != AnimationScales.durationScale(scope.context())) {
                    // Long.MIN_VALUE marks a transition that has not yet started, so the first
                    // frame always enters this block.
                    transition.startTime = frameTime;
                    Object[] items = animations.items;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        ((LoopingAnimation) items[index]).restart = true;
                    }
                    scale.value = AnimationScales.durationScale(scope.context());
                }
                float durationScale = scale.value;
                // Zero scale is handled apart so the division below never divides by zero.
                if (durationScale == 0.0F) {
                    // Animations are disabled: jump straight to the target values
                    Object[] items = animations.items;
                    int count = animations.size;
                    for (int index = 0; index < count; index++) {
                        LoopingAnimation animation = (LoopingAnimation) items[index];
                        Object target = animation.spec.targetValue;
                        animation.valueState.setValue(target);
                        animation.restart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated: with 1000 units since
                    // start and a scale of 2.0, playTime is 500; with a scale of 0.5 it is 2000.
                    long playTime = (long) ((now - transition.startTime) / durationScale);
                    Object[] items = animations.items;
                    int count = animations.size;
                    boolean allFinished = true;
                    for (int index = 0; index < count; index++) {
                        LoopingAnimation animation = (LoopingAnimation) items[index];
                        boolean finished = animation.finished;
                        if (!finished) {
                            // Each frame marks the owner of every unfinished animation as not
                            // pending.
                            animation.owner.pending.setValue(Boolean.FALSE);
                            // A restarted animation records the current playTime as its offset, so
                            // its elapsed time begins at 0 on this frame.
                            if (animation.restart) {
                                animation.restart = false;
                                animation.offset = playTime;
                            }
                            long elapsed = playTime - animation.offset;
                            Object value = animation.spec.valueAt(elapsed);
                            animation.valueState.setValue(value);
                            // Finished animations are skipped on later frames and keep their last
                            // value until a restart clears finished.
                            finished = animation.spec.isFinishedAt(elapsed);
                            animation.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // running stays true while any animation is unfinished; the zero-scale path
                    // leaves running untouched.
                    transition.running.setValue(!allFinished);
                }
                return result;
            }
            case 7: {
                ViewNode node = (ViewNode) operandA;
                LayoutHost host = (LayoutHost) operandB;
                ContentSource source = (ContentSource) operandC;
                NodeResolver resolver = (NodeResolver) operandD;
                node.binding = new NodeBinding(host, source, resolver);
                // The handle returned keeps a reference to the node whose binding was set here.
                return new CleanupHandle(node, (byte) 8);
            }
            case 8: {
                FloatBox consumed = (FloatBox) operandA;
                ScrollHandler handler = (ScrollHandler) operandB;
                ScrollTarget target = (ScrollTarget) operandC;
                StopPredicate shouldStop = (StopPredicate) operandD;
                AnimationScope animation = (AnimationScope) p0;
                // delta is how far the animated value has moved past what was already consumed:
                // with the animation at 30 and consumed at 20, delta is 10.
                float delta = ((Number) animation.value.getValue()).floatValue() - consumed.value;
                if (!FloatChecks.isNegligible(delta)) {
                    // Stop when the target could not consume the whole step
                    if (!FloatChecks.isNegligible(delta - handler.scrollBy(target, delta))) {
                        animation.cancel();
                        return result;
                    }
                    consumed.value += delta;
                }
                // The stop predicate is tested on the running total after every frame, including
                // frames whose delta was negligible.
                if ((Boolean) shouldStop.test(consumed.value)) {
                    animation.cancel();
                }
                return result;
            }
            case 9: {
                ChannelInfo channel = (ChannelInfo) operandB;
                EditRequest request = (EditRequest) operandC;
                ServerSession session = (ServerSession) operandD;
                WritableValue dialog = (WritableValue) operandA;
                ChannelForm form = (ChannelForm) p0;
                int parentId = form.parentId;
                // A non-null channel means editing an existing channel; null means creating a new
                // one.
                if (channel != null) {
                    int oldParentId = channel.parentId;
                    if (parentId != oldParentId) {
                        // When the parent changed, the form is copied with an order recomputed by
                        // ChannelOrdering for the new parent, and form.order below reads that new
                        // value.
                        form = ChannelForm.copy(form, null, null, null, false, null, 0, 0, 0, 0, ChannelOrdering.orderFor(session, channel, parentId), 511);
                    }
                    int channelId = channel.id;
                    int newParentId = form.parentId;
                    String password = form.password;
                    ChannelType type = form.type;
                    String description = form.description;
                    ArrayList commands = new ArrayList<>();
                    ArrayList changes = new ArrayList<>();
                    String name = form.name;
                    // Only fields that differ from the channel become params; name and description
                    // are compared after trimming, so whitespace-only changes send nothing.
                    if (!ParamHelpers.same(Texts.trim(name).toString(), channel.name)) {
                        String trimmed = Texts.trim(name).toString();
                        changes.add(new Param("channel_name", trimmed));
                    }
                    if (!ParamHelpers.same(Texts.trim(description).toString(), Texts.trim(channel.description).toString())) {
                        String trimmed = Texts.trim(description).toString();
                        changes.add(new Param("channel_description", trimmed));
                    }
                    // The channel's current type comes from the permanent flag first, then
                    // semiPermanent, otherwise temporary.
                    if (type != (channel.permanent ? ChannelType.PERMANENT : channel.semiPermanent ? ChannelType.SEMI_PERMANENT : ChannelType.TEMPORARY)) {
                        MutableLists.addAll(ParamHelpers.typeParams(type, true), changes);
                    }
                    // With the password disabled, an empty value is sent only if the channel has a
                    // password; when enabled, a non-empty password is hashed and an empty field
                    // leaves the password unchanged.
                    if (!form.passwordEnabled) {
                        if (channel.hasPassword) {
                            changes.add(new Param("channel_password", ""));
                        }
                    } else if (password.length() > 0) {
                        String hashed = Passwords.hash(password);
                        changes.add(new Param("channel_password", hashed));
                    }
                    int codec = form.codec;
                    if (codec != channel.codec) {
                        Integer boxed = codec;
                        changes.add(new Param("channel_codec", boxed));
                    }
                    int codecQuality = form.codecQuality;
                    if (codecQuality != channel.codecQuality) {
                        Integer boxed = codecQuality;
                        changes.add(new Param("channel_codec_quality", boxed));
                    }
                    int flags = form.flags;
                    if (flags != channel.flags) {
                        MutableLists.addAll(ParamHelpers.flagParams(flags), changes);
                    }
                    // channeledit is queued only when at least one field changed, with the cid
                    // param placed before all changes.
                    if (!changes.isEmpty()) {
                        Integer boxedId = channelId;
                        List params = ListOps.concat(Lists.ofOne(new Param("cid", boxedId)), changes);
                        commands.add(new PendingCommand("channeledit", params));
                    }
                    // The move is queued after the edit, so when both apply they are sent in that
                    // order.
                    if (newParentId != oldParentId) {
                        Param[] moveParams = new Param[3];
                        Integer boxedId = channelId;
                        moveParams[0] = new Param("cid", boxedId);
                        Integer boxedParent = newParentId;
                        moveParams[1] = new Param("cpid", boxedParent);
                        Integer boxedOrder = form.order;
                        moveParams[2] = new Param("order", boxedOrder);
                        List params = Lists.of(moveParams);
                        commands.add(new PendingCommand("channelmove", params));
                    }
                    int size = commands.size();
                    int index = 0;
                    while (index < size) {
                        Object item = commands.get(index);
                        index++;
                        PendingCommand command = (PendingCommand) item;
                        // Every command is sent with the channel's title and its params converted
                        // to an array.
                        String title = channel.title();
                        String commandName = command.name;
                        Param[] params = (Param[]) command.params.toArray(new Param[0]);
                        Commands.send(CommandKind.EDIT_CHANNEL, title, commandName, params);
                    }
                } else {
                    // A new channel compares against the parent it was opened with, and the order
                    // is computed with a null channel.
                    if (parentId != request.initial.parentId) {
                        form = ChannelForm.copy(form, null, null, null, false, null, 0, 0, 0, 0, ChannelOrdering.orderFor(session, channel, parentId), 511);
                    }
                    String name = form.name;
                    String title = Texts.trim(name).toString();
                    String trimmedName = Texts.trim(name).toString();
                    Param nameParam = new Param("channel_name", trimmedName);
                    int newParentId = form.parentId;
                    Integer boxedParent = newParentId;
                    // Optional values map to null: parent 0 sends a null cpid, a negative order a
                    // null channel_order, and an empty trimmed description a null description.
                    Integer parentValue = newParentId == 0 ? null : boxedParent;
                    Param parentParam = new Param("cpid", parentValue);
                    int order = form.order;
                    Integer boxedOrder = order;
                    Integer orderValue = order < 0 ? null : boxedOrder;
                    Param orderParam = new Param("channel_order", orderValue);
                    String description = Texts.trim(form.description).toString();
                    String descriptionValue = description.length() == 0 ? null : description;
                    Param descriptionParam = new Param("channel_description", descriptionValue);
                    Integer boxedCodec = form.codec;
                    Param codecParam = new Param("channel_codec", boxedCodec);
                    Integer boxedQuality = form.codecQuality;
                    Param qualityParam = new Param("channel_codec_quality", boxedQuality);
                    String password = form.password;
                    // The password is sent hashed only when enabled and non-empty; otherwise
                    // channel_password carries null.
                    if (!form.passwordEnabled || password.length() <= 0) {
                        password = null;
                    }
                    String hashed = password != null ? Passwords.hash(password) : null;
                    Param[] baseParams = new Param[7];
                    baseParams[0] = nameParam;
                    baseParams[1] = parentParam;
                    baseParams[2] = orderParam;
                    baseParams[3] = descriptionParam;
                    baseParams[4] = codecParam;
                    Param passwordParam = new Param("channel_password", hashed);
                    baseParams[5] = qualityParam;
                    baseParams[6] = passwordParam;
                    // The create params are the seven base params followed by the type params and
                    // then the flag params.
                    Param[] params = (Param[]) ListOps.concat(ListOps.concat(Lists.of(baseParams), ParamHelpers.typeParams(form.type, false)), ParamHelpers.flagParams(form.flags))
                            .toArray(new Param[0]);
                    Commands.send(CommandKind.CREATE_CHANNEL, title, "channelcreate", params);
                }
                // The dialog state is cleared after both the edit and the create path.
                dialog.setValue(null);
                return result;
            }
            default: {
                VideoTrack track = (VideoTrack) operandC;
                ReadableValue targetState = (WritableValue) operandA;
                WritableValue sizeState = (WritableValue) operandB;
                AtomicInteger counter = (AtomicInteger) operandD;
                RenderTarget target = (RenderTarget) targetState.getValue();
                FrameSink sink;
                // With no render target, no sink is added to the track.
                if (target != null) {
                    sink = new FrameSink(sizeState, counter, target);
                } else {
                    sink = null;
                }
                if (sink != null) {
                    track.addSink(sink);
                }
                // A SinkRemover is returned even when sink is null, holding the track together
                // with that possibly null sink.
                return new SinkRemover(sink, track, (byte) 3);
            }
        }
    }
}
