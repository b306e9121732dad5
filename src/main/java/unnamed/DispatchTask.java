/*
 * Packs a kind byte and up to three captured objects into one Action whose execute picks a
 * behaviour by kind and casts subject, target and holder to the types that behaviour needs. The
 * constructors differ only in which argument lands in which field: the plain object form stores
 * them in order, the callback form swaps holder and target, and two forms fix the kind at 14 or
 * 11. The behaviours range from handing state values to callbacks, through layout, scrolling and
 * recomposition bookkeeping, to preferences, invite lookups and private chat messages. Kinds 4,
 * 14, 15, 18 and 20 return a computed value, and the rest return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.CollectionsKt;

public final class DispatchTask implements Action {
    public final byte kind;
    /**
     * These are untyped captures that each kind casts differently, so a constructor call must put
     * objects of the types its kind expects into the matching slots, or execute throws
     * ClassCastException.
     */
    public final Object subject, target, holder;

    /**
     * The first state is stored as holder and the second as target, the reverse of the plain
     * four-object form.
     */
    public DispatchTask(CallbackTarget callback, MutableValue firstState, MutableValue secondState, byte b) {
        this.kind = b;
        this.subject = callback;
        this.holder = firstState;
        this.target = secondState;
    }

    /**
     * Fixed to kind 14, which reads both states and runs the action each time execute is called.
     */
    public DispatchTask(MutableValue holderState, MutableValue subjectState, Action action) {
        this.kind = (byte) 14;
        this.holder = holderState;
        this.subject = subjectState;
        this.target = action;
    }

    /**
     * Fixed to kind 11, which runs a recomposition against the given slot store and scope.
     */
    public DispatchTask(Canvas2 canvas2, ScopeEntry scopeEntry, SlotStore slotStore, ScopeToken token) {
        this.kind = (byte) 11;
        this.subject = canvas2;
        this.target = scopeEntry;
        this.holder = slotStore;
    }

    public DispatchTask(Object o, Object o2, Object o3, byte b) {
        this.kind = b;
        this.subject = o;
        this.target = o2;
        this.holder = o3;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        Object target = this.target;
        Object subject = this.subject;
        Object holder = this.holder;
        boolean flag = false;
        Object found = null;
        Object result = Unit.INSTANCE;
        switch (i) {
            // Passes the source's current value and the holder's text to the acceptor.
            case 0:
                Acceptor acceptor = (Acceptor) subject;
                ValueSource source = (ValueSource) target;
                ReadableValue textState = (MutableValue) holder;
                acceptor.accept(source.current(), (String) textState.getValue());
                break;
            // The holder supplies the checked flag and the target supplies the label, so a state
            // swap here would fail the Boolean cast.
            case 1:
                Acceptor acceptor2 = (Acceptor) subject;
                boolean checked = ((Boolean) ((MutableValue) holder).getValue()).booleanValue();
                Object label = ((MutableValue) target).getValue();
                acceptor2.accept(Boolean.valueOf(checked), (String) label);
                break;
            // The hook is released before the counter is touched.
            case 2:
                ReleaseHook hook = (ReleaseHook) subject;
                StateCell cell = (StateCell) target;
                IntHolder expectedHolder = (IntHolder) holder;
                hook.release();
                AtomicInteger counter = cell.counter;
                int expected = expectedHolder.value;
                int current;
                // decrements only while bits 27..30 still hold the expected value
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, ((current >>> 27) & 15) == expected ? current - 1 : current));
                break;
            case 3:
                SheetController controller = (SheetController) subject;
                TaskScope taskScope = (TaskScope) target;
                MutableValue visibleState = (MutableValue) holder;
                // The hide task is launched first, and the visible flag turns false only when
                // shouldHide allowed it.
                if (controller.shouldHide()) {
                    Coroutines.launch(taskScope, null, new HideTask(controller, null, (byte) 0), 3);
                    visibleState.setValue(Boolean.FALSE);
                }
                break;
            case 4:
                ViewRequestNode requestNode = (ViewRequestNode) subject;
                // A null request leaves the result null.
                Bounds requested = ViewRequestNode.resolveRequest(requestNode, (TrackedLayout) target, (BoundsProvider) holder);
                if (requested != null) {
                    ScrollNode scrollNode = requestNode.scrollNode;
                    // A size of -1 marks a scroll node that has not been placed yet.
                    if (PackedValues.equal(scrollNode.size, -1L)) {
                        Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign bit of both packed components
                    found = requested.translate(scrollNode.offsetFor(requested, scrollNode.viewport(), 0L) ^ 0x8000000080000000L);
                }
                result = found;
                break;
            case 5:
                Receiver receiver = (Receiver) subject;
                ReadableValue formState = (MutableValue) holder;
                ReadableValue numberText = (MutableValue) target;
                // A negative number stays -1. Otherwise the text is parsed, and empty or
                // non-numeric text is rejected without calling the receiver.
                int parsedNumber;
                try {
                    parsedNumber = ((EntryForm) formState.getValue()).number < 0 ? -1 : Integer.parseInt((String) numberText.getValue());
                } catch (NumberFormatException badNumber) {
                    break;
                }
                // The copied form carries the parsed number, or -1, to the receiver.
                receiver.receive(EntryForm.copy((EntryForm) formState.getValue(), null, null, null, false, null, 0, 0,
                        parsedNumber, 0, 0, 895));
                break;
            case 6:
                Receiver receiver2 = (Receiver) subject;
                ReadableValue tagState = (MutableValue) holder;
                // Pairs the target object with the current tag byte.
                receiver2.receive(new TaggedValue(target, (Byte) tagState.getValue()));
                break;
            case 7:
                // Both maps are pruned in place through their key-set views. The first keeps only
                // keys that appear in some parameter's value collection, and the second keeps only
                // keys equal to a parameter name. For example, the list [(a,[1,2]), (b,[3])] turns
                // keys {1,4} into {1} and {a,c} into {a}. An empty list empties both maps.
                Map map = (Map) subject;
                List list = (List) target;
                Map map2 = (Map) holder;
                Set keySet = map.keySet();
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    CollectionAdds.addAll((Iterable) ((Parameter) it.next()).value, arrayList);
                }
                keySet.retainAll((Collection) CollectionUtils.toSet(arrayList));
                Set keySet2 = map2.keySet();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList2.add((String) ((Parameter) it2.next()).name);
                }
                keySet2.retainAll((Collection) CollectionUtils.toSet(arrayList2));
                break;
            case 8:
                ConnectFormHandler soundLock = (ConnectFormHandler) subject;
                Favorite favorite = (Favorite) target;
                MutableValue selectedState = (MutableValue) holder;
                // The favorites list is refreshed without the chosen favorite, and only then is
                // the selection cleared.
                ConnectionScreen.refreshFavorites(soundLock.context, CollectionUtils.minus((List) soundLock.favorites, favorite));
                selectedState.setValue(null);
                break;
            case 9:
                ScrollNode scrollNode2 = (ScrollNode) subject;
                ObjectHolder destination = (ObjectHolder) target;
                ScrollSpec scrollSpec = (ScrollSpec) holder;
                RequestQueue queue = scrollNode2.requests;
                // Pending requests are settled from the newest end. A request whose bounds are
                // null or already fit in view is removed and its continuation resumed. The first
                // request that does not fit stops the drain and stays queued along with everything
                // older.
                while (true) {
                    ObjectVector pending = queue.items;
                    int size = pending.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ThrowHelper.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Bounds requestBounds = (Bounds) ((ViewRequest) pending.content[size]).boundsSource.execute();
                    boolean visible;
                    if (requestBounds == null) {
                        visible = true;
                    } else {
                        visible = ScrollNode.fitsInView(scrollNode2, requestBounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    ObjectVector remaining = queue.items;
                    ((ViewRequest) remaining.removeAt(remaining.size - 1)).continuation.resume(Unit.INSTANCE);
                }
                // A pending focus is cleared only once the focused bounds resolve and fit in view.
                if (scrollNode2.focusPending) {
                    Bounds focused = (Bounds) scrollNode2.focusedBounds.execute();
                    if (focused != null && ScrollNode.fitsInView(scrollNode2, focused, 0L, 0L, 3)) {
                        scrollNode2.focusPending = false;
                    }
                }
                // The destination is written after the queue is drained, whatever the drain
                // outcome.
                destination.value = scrollNode2.destinationFor(scrollSpec, 0L);
                break;
            case 10:
                Receiver receiver3 = (Receiver) subject;
                Invite invite = (Invite) target;
                boolean enabled = ((Boolean) ((MutableValue) holder).getValue()).booleanValue();
                if (enabled && invite.token.length() > 0) {
                    flag = true;
                }
                receiver3.receive(Boolean.valueOf(flag));
                break;
            case 11:
                Canvas2 canvas2 = (Canvas2) subject;
                ScopeEntry scopeEntry = (ScopeEntry) target;
                SlotStore slotStore = (SlotStore) holder;
                // The recomposition runs against the given scope and slot store, with group counts
                // and the pending map cleared and tracking disabled. The nested tries restore each
                // swapped value in reverse order on both success and failure, and the scope is
                // restored in finally, so nothing stays swapped if recompose throws.
                GroupTracker tracker = canvas2.tracker;
                ScopeEntry previousScope = tracker.scope;
                try {
                    tracker.scope = scopeEntry;
                    SlotStore previousSlots = canvas2.slots;
                    int[] groupCounts = canvas2.groupCounts;
                    PendingMap pendingMap = canvas2.pendingMap;
                    canvas2.groupCounts = null;
                    canvas2.pendingMap = null;
                    try {
                        canvas2.slots = slotStore;
                        boolean wasEnabled = tracker.enabled;
                        try {
                            tracker.enabled = false;
                            canvas2.recompose(null, null);
                            tracker.enabled = wasEnabled;
                            canvas2.slots = previousSlots;
                            canvas2.groupCounts = groupCounts;
                            canvas2.pendingMap = pendingMap;
                            // The break leaves the switch only after every field is restored; the
                            // finally still resets the scope.
                            break;
                        } catch (Throwable th) {
                            tracker.enabled = wasEnabled;
                            throw th;
                        }
                    } catch (Throwable th2) {
                        canvas2.slots = previousSlots;
                        canvas2.groupCounts = groupCounts;
                        canvas2.pendingMap = pendingMap;
                        throw th2;
                    }
                } finally {
                    tracker.scope = previousScope;
                }
            case 12:
                Receiver receiver4 = (Receiver) subject;
                IdentityEntry chosen = (IdentityEntry) target;
                ((MutableValue) holder).setValue(Boolean.FALSE);
                receiver4.receive(chosen.id);
                break;
            case 13:
                AudioIdentityManager audioIdentityManager = (AudioIdentityManager) subject;
                String identityId = ((IdentityEntry) target).id;
                Context context = audioIdentityManager.context;
                // The id is stored as defaultIdentity in the private settings preferences. apply
                // writes it asynchronously, so the holder turns true before the write is on disk.
                SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
                AppHelpers.ensureInitialized(context);
                sharedPreferences.edit().putString("defaultIdentity", identityId).apply();
                ((MutableValue) holder).setValue(Boolean.TRUE);
                break;
            case 14:
                // Both states are read and the action is run at the moment of execution, so the
                // action's result must be a Number.
                result = new BoundCallbacks((IndexedAction) ((MutableValue) holder).getValue(),
                        (Receiver) ((MutableValue) subject).getValue(), ((Number) ((Action) target).execute()).intValue());
                break;
            case 15:
                ComputeKey computeKey = (ComputeKey) subject;
                ListController listController = (ListController) target;
                ItemState itemState = (ItemState) holder;
                ItemProvider provider = (ItemProvider) computeKey.getValue();
                // The scope is built from the list state's current layout info together with the
                // provider.
                ItemScope itemScope = new ItemScope((LayoutInfo) ((ObservedValue) listController.state.layoutInfo).getValue(), provider);
                result = new ItemContent(listController, provider, itemState, itemScope);
                break;
            case 16:
                Acceptor acceptor3 = (Acceptor) subject;
                ImageTools imageTools = (ImageTools) target;
                ScopeKey scopeKey = (ScopeKey) holder;
                // The scope map and each child scope are created lazily, one child per key, and
                // reused on later calls with the same key. Each call marks the child valid before
                // handing it to the acceptor.
                ScopedNode node = (ScopedNode) imageTools.owner;
                ScopeMap scopeMap = node.scopeMap;
                if (scopeMap == null) {
                    scopeMap = new ScopeMap();
                    node.scopeMap = scopeMap;
                }
                Object child = scopeMap.get(scopeKey);
                if (child == null) {
                    child = new ChildScope(node);
                    scopeMap.put(scopeKey, child);
                }
                ChildScope childScope = (ChildScope) child;
                childScope.invalid = false;
                acceptor3.accept(childScope, scopeKey);
                break;
            case 17:
                Invite invite2 = (Invite) subject;
                Handler handler = (Handler) target;
                Context context2 = (Context) holder;
                Object lookupResult;
                // The lookup runs on the calling thread. A failure is logged and wrapped as a
                // command, so the handler always receives one result, posted with the context as a
                // kind 6 runnable.
                try {
                    lookupResult = InviteLookup.lookup(invite2);
                } catch (Exception e) {
                    String message = e.getMessage();
                    ChatLog.log("Looking up the invite failed: ".concat(LogUtil.format(MessagePart.TEXT, message)), true);
                    lookupResult = new ServerCommand(e);
                }
                handler.post(new TaskRunnable(lookupResult, context2, (byte) 6));
                break;
            case 18:
                SheetState sheetState = (SheetState) subject;
                TaskScope taskScope2 = (TaskScope) target;
                SheetState sheetState2 = (SheetState) holder;
                // The expand task is launched only when an Expanded anchor exists, yet TRUE is
                // returned either way.
                if ((Boolean) sheetState.state.anchors.hasAnchorFor(SheetValue.Expanded)) {
                    Coroutines.launch(taskScope2, null, new ExpandTask(sheetState2, null, (byte) 6), 3);
                }
                result = Boolean.TRUE;
                break;
            case 19:
                Receiver receiver5 = (Receiver) subject;
                TrackedLayout layout = (TrackedLayout) target;
                BooleanHolder boundsChanged = (BooleanHolder) holder;
                LayoutSnapshot snapshot = TrackedLayout.snapshot;
                // The receiver gets the shared snapshot before it is compared with the cached
                // layout.
                receiver5.receive(snapshot);
                boolean sameLayout = Checks.areEqual(layout.lastLayout, snapshot.layout);
                // The flag becomes true when the snapshot's flag differs from the cached one.
                if (layout.lastFlag != snapshot.flag) {
                    flag = true;
                }
                PlacedLayout placed = snapshot.layout.resolve(snapshot.source, snapshot.scale, snapshot.offset);
                snapshot.coordinates = placed;
                // Missing coordinates compare as null bounds, and the holder reports whether the
                // bounds changed.
                boolean sameBounds = Checks.areEqual(layout.lastBounds, placed != null ? placed.bounds() : null);
                boundsChanged.value = !sameBounds;
                // The cache is rewritten when the layout, the flag or the bounds changed. Null
                // coordinates or bounds are stored as ZERO, and the integer bounds are rounded
                // outward.
                if (!sameLayout || flag || !sameBounds) {
                    layout.lastLayout = snapshot.layout;
                    layout.lastFlag = snapshot.flag;
                    PlacedLayout placed2 = snapshot.coordinates;
                    Bounds intBounds = Bounds.ZERO;
                    Bounds newBounds;
                    if (placed2 == null || (newBounds = placed2.bounds()) == null) {
                        newBounds = intBounds;
                    }
                    layout.lastBounds = newBounds;
                    PlacedLayout placed3 = snapshot.coordinates;
                    if (placed3 != null) {
                        Bounds placedBounds = placed3.bounds();
                        if (placedBounds != null) {
                            IntBounds rounded = UiHelpers.roundOut(placedBounds);
                            intBounds = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    layout.lastIntBounds = intBounds;
                    // The owner is invalidated only after a first measure, and only when the flag
                    // changed or the flag is set and the layout changed. Because measured is set
                    // afterwards, the first pass never invalidates.
                    if (layout.measured && (flag || (layout.lastFlag && !sameLayout))) {
                        layout.owner.invalidate();
                    }
                }
                layout.measured = true;
                break;
            case 20:
                MessageItem anchor = (MessageItem) subject;
                MessageList messageList = (MessageList) target;
                MessageSource messageSource = (MessageSource) holder;
                if (anchor != null) {
                    // When an anchor is given, the list first scrolls to the anchor's index minus
                    // the list offset.
                    messageList.scrollTo(messageList.indexOf(anchor) - messageList.offset);
                }
                List loaded = Coroutines.collectItems(messageList, null, messageList.offset, null);
                HistoryEntry last = (HistoryEntry) CollectionUtils.lastOrNull(loaded);
                Integer groupId;
                if (last != null) {
                    groupId = last.groupId;
                } else {
                    groupId = null;
                }
                // The load continues from the group of the last loaded entry, or from null when
                // nothing loaded.
                List following = messageSource.loadFrom(groupId);
                // When a group is known, the first following entry is replaced by one with the
                // same id and that group id, so the two halves join under one group.
                if (groupId != null && !following.isEmpty()) {
                    HistoryEntry head = (HistoryEntry) CollectionUtils.first(following);
                    List rest = CollectionUtils.drop(following, 1);
                    following = CollectionUtils.plus(ArrayUtils.singletonList(new HistoryEntry(head.id, null, groupId)), rest);
                }
                result = new MessagePage(CollectionUtils.plus(loaded, following), messageSource.hasMore());
                break;
            case 21:
                ChatTarget chatTarget = (ChatTarget) subject;
                ClientConnection clientConnection = (ClientConnection) target;
                String text = (String) holder;
                ChatStore messageStore = ClientController.chatStore;
                ServerModel serverState = ClientController.serverModel;
                // This searches for a client with the target's unique id that is not this client;
                // if none is found, the candidate is null.
                Collection clientList = serverState.clients.values();
                Iterator clients = clientList.iterator();
                Object candidate;
                MediaItem client;
                do {
                    if (!clients.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = clients.next();
                    client = (MediaItem) candidate;
                } while (!client.uniqueId.equals(((PrivateChatTarget) chatTarget).uniqueId) || client.clientId == serverState.ownClientId);
                MediaItem recipient = (MediaItem) candidate;
                // The recipient left, so a notice goes into the UI state instead of a message. It
                // names the nickname when one is known and otherwise uses a generic notice. The
                // compare-and-set loop retries on a concurrent update.
                if (recipient == null) {
                    ChatLog.log("Chat: a private message not sent (they left)", true);
                    StateFlowCell uiState = ClientController.uiState;
                    while (true) {
                        Object currentState = uiState.getValue();
                        CallState callState = (CallState) currentState;
                        String nickname = (String) messageStore.names.get(((PrivateChatTarget) chatTarget).uniqueId);
                        String notice;
                        resolved:
                        {
                            if (nickname != null) {
                                Context appContext = ClientController.appContext;
                                if (appContext == null) {
                                    // This unlabeled break leaves the retry loop, not just the
                                    // block, and reaches the uninitialized-app throw.
                                    break;
                                }
                                notice = appContext.getString(R.string.recipient_left, nickname);
                                if (notice != null) {
                                    break resolved;
                                }
                            }
                            Context fallbackContext = ClientController.appContext;
                            if (fallbackContext == null) {
                                break;
                            }
                            notice = fallbackContext.getString(R.string.recipient_gone);
                        }
                        if (uiState.compareAndSet(currentState,
                                CallState.copy(callState, null, notice, null, null, 0, 0, null, false, false, null, null, null,
                                        null, null, 0, 0, null, null, false, false, null, false, null, null, null, null,
                                        null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null,
                                        null, -3, 4095))) {
                            return Unit.INSTANCE;
                        }
                    }
                    Checks.throwUninitialized("app");
                    throw null;
                }
                int clientId = recipient.clientId;
                String uniqueId = ((PrivateChatTarget) chatTarget).uniqueId;
                RecentDeque recent = messageStore.recentTargets;
                // The client id and unique id are recorded as a recent target, and the deque keeps
                // at most the newest 20 entries.
                recent.addLast(new Parameter(Integer.valueOf(clientId), uniqueId));
                while (recent.size > 20) {
                    recent.removeFirst();
                }
                // Sends the text to that single client: targetmode 1 with the client id as target.
                clientConnection.sendCommandAsync(CommandCodec.encode("sendtextmessage", new Parameter[]{
                        new Parameter("targetmode", Integer.valueOf(1)),
                        new Parameter("target", Integer.valueOf(clientId)),
                        new Parameter("msg", text)}));
                break;
            case 22:
                Receiver receiver6 = (Receiver) subject;
                VoiceSettings voiceSettings = (VoiceSettings) target;
                ((MutableValue) holder).setValue(Boolean.FALSE);
                receiver6.receive(VoiceSettings.copy(voiceSettings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false,
                        false, false, false, false, false, false, null, null, null, false, false, false, false,
                        false, false, 0.0f, false, null, false, false, false, -1, 1));
                break;
            default:
                // Detaches the listener from the view and also removes the helper from the view's
                // own listener holder.
                View view = (HostView) subject;
                AttachListener attachListener = (AttachListener) target;
                ThrowHelper helper = (ThrowHelper) holder;
                view.removeOnAttachStateChangeListener(attachListener);
                UiHelpers.listenerHolder(view).listeners.remove(helper);
                break;
        }
        return result;
    }
}
