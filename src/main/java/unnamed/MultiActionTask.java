/*
 * One Action type whose behavior is chosen by the type byte. Each case casts the four Object slots
 * to the types it expects, so mismatched arguments make invoke throw ClassCastException. The cases
 * run a task, pick or delete a saved identity, restart an animation, move a sheet, open a call or
 * channel, start a message draft, and persist a height. Every case returns mo2.VALUE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MultiActionTask implements Action {
	public final byte type;
	public final Object first;
	public final Object second;

	public final Object third;
	public final Object fourth;

	/**
	 * Fixes type 2. The parameter order differs from the field order, so the Action goes into
	 * second and the IdentityEntry into third.
	 */
	public MultiActionTask(AudioIdentityManager first, IdentityEntry third, Action second, da1 fourth) {
		this.type = 2;
		this.first = first;
		this.third = third;
		this.second = second;
		this.fourth = fourth;
	}

	/**
	 * Fixes type 5, with the Action stored in second.
	 */
	public MultiActionTask(l62 first, TaskScope third, AnimatedValue fourth, Action second) {
		this.type = 5;
		this.first = first;
		this.third = third;
		this.fourth = fourth;
		this.second = second;
	}

	public MultiActionTask(Object first, Object second, Object third, Object fourth, byte type) {
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final Object invoke() {
		mo2 unit = mo2.VALUE;

		switch (type) {
			case 0: {
				TaskRunner runner = ((TaskRunner) first);
				runner.runWith(((Action) second), ((RunMode) third), ((nw0) fourth));
				return unit;
			}

			case 1: {
				AudioIdentityManager ids = (AudioIdentityManager) first;
				da1 identitiesOpen = (da1) second;
				IdentityEntry identity = (IdentityEntry) third;
				da1 selectedPrivateMessage = (da1) fourth;

				// The panel flag is cleared before the lookup, so the panel closes even when no
				// match is found.
				identitiesOpen.setValue(false);

				ArrayList<IdentityEntry> identityList = ids.listIdentities();

				// Stays null when no identity has the same id, and that null is what gets
				// published.
				Integer privateMessageId = null;

				for (IdentityEntry finalIdent : identityList) {
					if (finalIdent.id.equals(identity.id)) {
						privateMessageId = finalIdent.privateMessageId;
						break;
					}
				}

				selectedPrivateMessage.setValue(privateMessageId);

				return unit;
			}

			case 2: {
				AudioIdentityManager identityManager = (AudioIdentityManager) first;
				IdentityEntry identity = (IdentityEntry) third;
				Action lambda = (Action) second;
				da1 identitiesOpen = (da1) fourth;

				Context context = identityManager.context;
				final String deleteKey = identity.id;

				IdentityStore store = new IdentityStore(context);
				// Read before anything is removed; the favorites step below compares against this
				// earlier value.
				String defaultIdentity = store.getDefaultIdentity();

				List<Identity> identities = store.getIdentities();
				boolean wasReplaced = false;

				// With more than one identity, the entry is removed from the list. With only one,
				// the list is kept and just its stored key is dropped. Example: with identities
				// main and work, deleting work removes "identity.work" and saves a list holding
				// only main.
				if (identities.size() > 1) {
					wasReplaced = deleteKey.equals(store.getDefaultIdentity());
					String pref = deleteKey.equals("main") ? "identity" : "identity." + deleteKey;
					store.keyStore.edit().remove(pref).apply();
					if (deleteKey.equals("main")) store.settings.edit().remove("identity").apply();

					List<Identity> newIdentities = new ArrayList<>();
					for (Identity ident : identities) {
						if (!ident.id.equals(deleteKey)) {
							newIdentities.add(ident);
						}
					}

					store.saveIdentities(newIdentities);

					// If the deleted identity was the default, the first remaining identity
					// becomes the new default.
					if (wasReplaced) {
						List<Identity> newList = store.getIdentities();
						String newDefault = ((Identity) kotlin.collections.CollectionsKt.first(newList)).id;
						store.settings.edit().putString("defaultIdentity", newDefault).apply();
					}

					ChatLog.show("Deleted an identity", true);
				} else {
					String pref = deleteKey.equals("main") ? "identity" : "identity." + deleteKey;
					store.keyStore.edit().remove(pref).apply();

					if (deleteKey.equals("main")) store.settings.edit().remove("identity").apply();
					ChatLog.show("Let go of the saved identity; a new one is made at the next connect", true);
				}

				// Favorites are rewritten only when the deleted identity differs from the default
				// read earlier. Each favorite that used it is replaced by a Favorite.copy, and the
				// rebuilt list is saved.
				if (!deleteKey.equals(defaultIdentity)) {
					Iterable<Favorite> servers = (Iterable<Favorite>) ConnectionScreen.serverList.getValue();
					List<Favorite> updatedServers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(servers, 10));

					for (Favorite server : servers) {
						if (Checks.equal((server).identity, deleteKey)) {
							server = Favorite.copy(server, null, 0, null, 1023);
						}

						updatedServers.add(server);
					}
					ConnectionScreen.refreshFavorites(context, updatedServers);
				}
				// Closes the panel and then runs the callback, after every preference write.
				identitiesOpen.setValue(false);
				lambda.invoke();

				return unit;
			}

			case 3: {
				Float value = (Float) first;
				AnimationControl control = (AnimationControl) second;
				Float rangeTo = (Float) third;
				AnimationScope coroutineScope = (AnimationScope) fourth;

				// Nothing happens when both the start and target equal the stored pair, so
				// repeated calls with the same values do not restart the animation.
				if (!((value.equals(control.initialValue)) && (rangeTo.equals(control.targetValue)))) {
					control.initialValue = value;
					control.targetValue = rangeTo;
					control.animation = new TargetAnimation(coroutineScope, PackedFloats.FLOAT_CONVERTER, value, rangeTo, null);
					control.owner.running.setValue(true);

					control.finished = false;
					control.restarted = true;
				}

				return unit;
			}

			case 4: {
				l62 state = (l62) first;
				AnimationCurve partialState = (AnimationCurve) second;
				AnimationCurve expandedState = (AnimationCurve) third;
				AnimationCurve hideAnim = (AnimationCurve)fourth;

				state.expandedAnim = expandedState;
				state.partiallyExpandedAnim = partialState;
				state.c = hideAnim;

				return unit;
			}

			case 5: {
				l62 state = (l62) first;
				TaskScope scope = (TaskScope) third;
				AnimatedValue showAnim = (AnimatedValue) fourth;
				Action complete = (Action) second;
				// When the sheet has settled at Expanded and has a PartiallyExpanded anchor, two
				// coroutines run and complete is not attached. In every other case one coroutine
				// runs, and complete fires when it finishes.
				if ((SheetPosition) state.d.settledValue.getValue() == SheetPosition.Expanded) {
					AnchorMap savedAnchors = state.d.getAnchors();
					if (savedAnchors.positions.containsKey(SheetPosition.PartiallyExpanded)) {
						Coroutines.launch(scope, null, new SuspendBlock(showAnim, null, (byte)4), 3);
						Coroutines.launch(scope, null, new SheetBlock(state, null, (byte)0), 3);

						return unit;
					}
				}
				Coroutines.launch(scope, null, new SheetBlock(state, null, (byte)1), 3).onCompletion(new CompletionCallback(complete, (byte)1));

				return unit;
			}

			case 6: {
				final MediaItem group = (MediaItem) first;
				final da1 activeCallController = (da1) second;
				final da1 callPeer = (da1) third;
				final da1 previousScreen = (da1) fourth;

				activeCallController.setValue(null);

				final ClientConnection connection = ClientController.connection;
				// With no connection the register command is skipped, but the peer and the screen
				// are still set.
				if (connection != null) {
					connection.enqueueCommand(new RegisterPeerAction(group, (byte)2));
				}

				callPeer.setValue(new CallTarget(group.uniqueId));
				previousScreen.setValue(AppScreen.CHAT);

				return unit;
			}

			case 7: {
				final ChannelInfo group = (ChannelInfo) first;
				final da1 activeCallController = (da1) second;
				final da1 callPeer = (da1) third;
				final da1 previousScreen = (da1) fourth;

				activeCallController.setValue(null);
				callPeer.setValue(group);
				previousScreen.setValue(true);
				return unit;
			}

			case 8: {
				List channelGroups = (List) first;
				ObservableValue activeCallController = (da1) second;
				CallState callState = (CallState) third;
				da1 callPeer = (da1) fourth;

				ChannelInfo current = (ChannelInfo) activeCallController.getValue();
				// The active channel counts only if it is still found in callState.channels.
				ChannelInfo activeChanInfo = current != null ? ChannelLookup.find(current.id, callState.channels) : null;

				int channelId;
				if (activeChanInfo == null) {
					// Fall back to the last row whose channel has kind 0.
					ListIterator iterator = channelGroups.listIterator(channelGroups.size());
					ChannelRow lastRow = null;
					// Example: rows whose channels have kinds 0, 1, 0, 1 pick the third row; with
					// no kind-0 row, the id is 0.
					while (iterator.hasPrevious()) {
						ChannelRow row = (ChannelRow) iterator.previous();
						if (row.node.channel.kind == 0) {
							lastRow = row;
							break;
						}
					}
					ChannelNode node;
					if (lastRow != null && (node = lastRow.node) != null) {
						channelId = node.channel.id;
					} else {
						channelId = 0;
					}
				} else {
					channelId = activeChanInfo.id;
				}

				// The draft starts with empty text and takes the active channel's kind, or 0 when
				// there is none.
				callPeer.setValue(new DraftState(null, new DraftMessage("", null, null, false, 0, 0, 0, activeChanInfo != null ? activeChanInfo.kind : 0, channelId, 254), null));
				return unit;
			}

			default: {
				SharedPreferences prefs = ((SharedPreferences) first);
				MutableFloat offset = ((MutableFloat) second);
				da1 showMessage = ((da1) third);
				MutableFloat height = ((MutableFloat) fourth);

				int FLAG_NONE = VideoCallViewsKt.FLAG_NONE;
				// An offset below -56 turns the message flag on. Either way, the offset resets to
				// 0 and the current height is saved as "watchHeight".
				if (offset.get() < -56f) showMessage.setValue(true);

				offset.set(0f);
				prefs.edit().putFloat("watchHeight", height.get()).apply();
				return unit;
			}
		}
	}
}
