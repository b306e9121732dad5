/*
 * Implements one three-argument composable callback whose body is chosen by caseId, with up to
 * four captured values held in the first to fourth fields. The cases render the server info page,
 * a view-hosted layout, server group toggles, client menu actions, kick, ban and invite dialog
 * buttons, a chat panel with its input bar, a group dropdown, a labeled item, an invite notice
 * section, an invite info menu and a conditional input modifier. Each constructor fixes caseId and
 * the meaning of the four fields, and invoke casts them back to the types the chosen case expects.
 * Most cases either render under the composer's shouldRender check or call skipToGroupEnd. Click
 * handlers and other objects are cached with rememberedValue and updateRememberedValue and are
 * rebuilt only when their keys change.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

public final class ServerInfoLambda implements ComposeSlot {
	/**
	 * Selects the branch in invoke; cases 0 to 11 are handled explicitly and any other value falls
	 * to the modifier-building default.
	 */
	public final byte caseId;
	/**
	 * The first to fourth fields are untyped captures whose meaning depends on caseId; each case
	 * casts them in its own order, so a constructor and its case must agree on which slot holds
	 * what.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Builds the case 8 variant: first yields the label when invoked, and third and fourth are
	 * passed on to the labeled item renderer.
	 */
	public ServerInfoLambda(Acceptor labelContent, ValueHolder holder, ComposeSlot content, Action onClick) {
		this.caseId = (byte) 8;
		this.first = labelContent;
		this.second = holder;
		this.third = content;
		this.fourth = onClick;
	}

	/**
	 * Case 10 body: draws an invite card, then an optional detail line, then a password checkbox
	 * with a hint. Each optional part opens a group in both branches, so the group structure stays
	 * balanced whichever branch runs.
	 */
	private Object renderNoticeSection(Object scopeArg, Object composerArg, Object changedArg) {
		final String detailText = (String) this.first;
		final Invite invite = (Invite) this.second;
		final String url = (String) this.third;
		final MutableState isChecked = (MutableState) this.fourth;
		Scope scope = (Scope) scopeArg;
		Canvas2 composer = (Canvas2) composerArg;
		int changed = (Integer) changedArg;
		scope.getClass();
		// Bit 0 of changed and the 0x11 mask decide whether the body must run; when shouldRender
		// returns false the else branch skips to the group end and keeps the previous output.
		if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
			ContentRenderer.card(null, Lambdas.composableLambda(-783981727, new InviteHeaderLambda(invite, url, (byte) 4), composer), composer, 48);
			// The detail text is drawn only when the first field holds a non-null string; either
			// way one group is opened and closed on the next shared endGroup call.
			if (detailText != null) {
				composer.startGroup(1832016093);
				Painter2.text(Rects.stringResource(R.string.invite_detail, new Object[]{detailText}, composer), null, ContentDefaults.primaryTextColor, ContentRenderer.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
			} else {
				composer.startGroup(958007644);
			}
			composer.endGroup(false);
			// The checkbox section appears only for an invite with a non-empty password; an empty
			// password opens and closes an empty group instead.
			if (invite.password.length() > 0) {
				composer.startGroup(958051292);
				String checkboxLabel = Rects.stringResource(R.string.use_password, composer);
				boolean checked = (Boolean) isChecked.getValue();
				// The toggle has no keys, so it is created on first composition only and keeps the
				// isChecked state object captured at that time.
				Object toggle = composer.rememberedValue();
				if (toggle == Composers.Empty) {
					toggle = new StateToggle(isChecked, (byte) 9);
					composer.updateRememberedValue(toggle);
				}
				Controls.checkboxRow(checkboxLabel, checked, false, (ChangeListener) toggle, composer, 3072, 4);
				Painter2.text(Rects.stringResource(R.string.use_password_hint, composer), null, ContentDefaults.secondaryTextColor, ContentRenderer.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
				composer.endGroup(false);
			} else {
				composer.startGroup(958235804);
				composer.endGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Case 11 body: one dropdown item per key/value pair, with a trailing selected marker on the
	 * row whose key equals the captured url string.
	 */
	private Object renderInfoRows(Object scopeArg, Object composerArg, Object changedArg) {
		final ArrayList infoRows = (ArrayList) this.first;
		final String url = (String) this.second;
		final Object callback = this.third;
		final MutableState copiedLabel = (MutableState) this.fourth;
		Scope scope = (Scope) scopeArg;
		Canvas2 composer = (Canvas2) composerArg;
		int changed = (Integer) changedArg;
		scope.getClass();
		int index = 0;
		if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
			int size = infoRows.size();
			while (index < size) {
				Object item = infoRows.get(index);
				index++;
				Parameter row = (Parameter) item;
				String key = (String) row.first;
				String value = (String) row.second;
				// Areas.areEqual is not used here; Checks.areEqual compares the row key to url, so
				// only a matching row gets the marker and all others pass null.
				SlotContent trailing = Checks.areEqual(key, url) ? ByteListDecoder.selectedMarker : null;
				SlotContent label = Lambdas.composableLambda(-849317171, new SetDescriptionTask(value, key, url, (byte) 9), composer);
				// The click action is rebuilt when the callback or this row's key changes; each
				// loop pass reads its own remembered slot, so rows never share a handler.
				boolean changedArgs = composer.changed(callback) | composer.changed(key);
				Object onClick = composer.rememberedValue();
				if (changedArgs || onClick == Composers.Empty) {
					onClick = new ItemAction(callback, key, copiedLabel, (byte) 1);
					composer.updateRememberedValue(onClick);
				}
				DropDown.menuItem(label, (Action) onClick, null, null, trailing, false, null, null, composer, 6, 492);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	// Each caseId selects a separate composable body over the four captured values.
	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		// The four fields and common constants are copied into locals once, so each case can cast
		// them without rereading this.
		byte caseId = this.caseId;
		String displayName = "";
		Object title = null;
		Toaster empty = Composers.Empty;
		Unit unit = Unit.INSTANCE;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		// Used only by the default case, where it sets enabled to 1 unless the cache value is 16.
		int enabledFlag = 1;
		boolean forceRender = false;
		switch (caseId) {
			case 0:
				{
					// Case 0 lays out the server info page as a spaced container node with a
					// banner, a welcome message, a stats table, a button row and a version line.
					Theme shape = Composables.defaultShape;
					Setter setModifier = Tokens.setModifier;
					Setter setKeyHash = Tokens.setKeyHash;
					Setter setLocalMap = Tokens.setLocalMap;
					Setter setMeasurePolicy = Tokens.setMeasurePolicy;
					Map map = (Map) first;
					ScreenState screenState = (ScreenState) second;
					CallState callState = (CallState) third;
					Action action = (Action) fourth;
					Scope scope = (Scope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
						RowPolicy rowPolicy = LayoutFactory.rowPolicy(new SpacedArrangement(12.0F, true, new ToastUtils((byte) 1)), Tokens.topAlignment, composer, 6);
						int keyHash = Long.hashCode(composer.compoundKeyHash);
						NodeState localMap = composer.currentLocalMap();
						ModifierCompanion base = ModifierCompanion.instance;
						Modifier nodeModifier = Checks.materializeModifier(composer, base);
						Sentinels.instance.getClass();
						// Node creation follows a fixed order: start the node, create it or reuse
						// the existing one, then set the measure policy, local map, key hash and
						// modifier. Changing this order would desynchronise the node tree from the
						// slot table.
						composer.startNode();
						boolean inserting = composer.inserting;
						NodeFactory factory = NodeFactories.layoutNode;
						if (inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						Rects.updateNode(setMeasurePolicy, composer, rowPolicy);
						Rects.updateNode(setLocalMap, composer, localMap);
						Ops.updateKeyHash(keyHash, composer, setKeyHash, composer);
						Rects.updateNode(setModifier, composer, nodeModifier);
						// A missing banner key becomes an empty string before trimming, so the
						// prefix checks below never see null.
						String bannerValue = (String) map.get("virtualserver_hostbanner_gfx_url");
						String bannerGfxUrl = StringUtils.trim(bannerValue == null ? "" : bannerValue).toString();
						Object banner = bannerGfxUrl;
						// An https address is used as the image model directly, and a ts3image
						// address is turned into an ImageRequest. Any other value, including an
						// empty string, yields null, and then no banner is drawn.
						if (!IntParser.startsWith(bannerGfxUrl, "https://", true)) {
							if (IntParser.startsWith(bannerGfxUrl, "ts3image://", true)) {
								ImageTools imageTools = ImageFormatDetector.tools;
								ImageSpec imageSpec = ImageFormatDetector.parse(bannerGfxUrl);
								if (imageSpec != null) {
									String serverAddress = callState.serverAddress;
									serverAddress.getClass();
									// The request path trims trailing slashes from the spec path,
									// adds one slash and the name, and encodes the result. For
									// example, path "img/" with name "b.png" gives "img/b.png".
									banner = new ImageRequest(serverAddress, imageSpec.id, ArrayUtils.encodePath(StringUtils.trimEnd(imageSpec.path, '/') + "/" + imageSpec.name), 16777216L, "");
								} else {
									banner = null;
								}
							} else {
								banner = null;
							}
						}
						if (banner != null) {
							composer.startGroup(1385210107);
							// The banner becomes clickable only when its link starts with https; a
							// missing link or any other scheme leaves the plain base modifier.
							String linkUrl = (String) map.get("virtualserver_hostbanner_url");
							if (linkUrl == null) {
								linkUrl = "";
							}
							if (!IntParser.startsWith(linkUrl, "https://", true)) {
								linkUrl = null;
							}
							// The banner fills the width, its height is limited to 0 to 200 dp,
							// and its corners are clipped to a 10 dp radius.
							Modifier bannerModifier = PaddingModifiers.clip(Boxes.heightIn(Boxes.fillMaxWidth(base, 1.0F), 0.0F, 200.0F, 1), Dimensions.roundedShape(10.0F));
							Modifier linkModifier;
							if (linkUrl != null) {
								composer.startGroup(-2033510992);
								// The click handler opens the link through screenState and is
								// rebuilt whenever screenState or the link changes.
								boolean changedArgs = composer.changedInstance(screenState) | composer.changed(linkUrl);
								Object onClick = composer.rememberedValue();
								if (changedArgs || onClick == empty) {
									onClick = new ServerAction(screenState, linkUrl, (byte) 1);
									composer.updateRememberedValue(onClick);
								}
								linkModifier = Controls.clickable(base, false, null, null, (Action) onClick, 15);
								composer.endGroup(false);
							} else {
								composer.startGroup(-2033509831);
								composer.endGroup(false);
								linkModifier = base;
							}
							// The clip and height limits come first and the click modifier is
							// chained after them, so the clickable area matches the clipped
							// banner.
							Media.image(banner, null, bannerModifier.then(linkModifier), Tints.fillScale, composer, 1572912);
							composer.endGroup(false);
						} else {
							composer.startGroup(1385754033);
							composer.endGroup(false);
						}
						// The welcome section is emitted only when the trimmed message is
						// non-empty; whitespace alone counts as empty.
						String welcomeValue = (String) map.get("virtualserver_welcomemessage");
						String welcomeMsg = StringUtils.trim(welcomeValue == null ? "" : welcomeValue).toString();
						if (welcomeMsg.length() > 0) {
							composer.startGroup(-2033504200);
							Coroutines.section(null, Lambdas.composableLambda(79151284, new TextLambda(welcomeMsg, (byte) 3), composer), composer, 48);
						} else {
							composer.startGroup(1385947473);
						}
						composer.endGroup(false);
						String maxClientsValue = (String) map.get("virtualserver_maxclients");
						Integer parsedMax;
						int maxClients;
						// A missing or non-numeric max clients value becomes 0, which later
						// selects the count-only text.
						if (maxClientsValue != null && (parsedMax = IntParser.toIntOrNull(maxClientsValue)) != null) {
							maxClients = parsedMax;
						} else {
							maxClients = 0;
						}
						Resources resources = (Resources) composer.consume(Locals.resources);
						// The table rows are label/value pairs built in display order: clients,
						// channels, then uptime and creation date when available.
						ParamList rows = ArrayUtils.newList();
						String clientsLabel = resources.getString(R.string.clients);
						// With 5 clients and a maximum of 32 the text is formatted from "5 / 32";
						// with a maximum of 0 it is just "5".
						String clientsText = maxClients > 0 ? Coroutines.formatNumber(callState.clientCount + " / " + maxClients) : String.valueOf(callState.clientCount);
						rows.add(new Parameter(clientsLabel, clientsText));
						String channelsLabel = resources.getString(R.string.channels);
						String channelsText = String.valueOf(callState.channelCount);
						rows.add(new Parameter(channelsLabel, channelsText));
						// Uptime is added only when virtualserver_uptime parses as a long;
						// otherwise the row is left out.
						String uptimeValue = (String) map.get("virtualserver_uptime");
						if (uptimeValue != null) {
							Number uptimeSecs = IntParser.toLongOrNull(uptimeValue);
							if (uptimeSecs != null) {
								long secs = uptimeSecs.longValue();
								String receivedValue = (String) map.get("received_at");
								Number receivedAt;
								long elapsedMillis;
								// received_at is a millisecond timestamp; the time since then is
								// added so the uptime keeps advancing after the data arrived. If
								// it is missing the added time is 0.
								if (receivedValue != null && (receivedAt = IntParser.toLongOrNull(receivedValue)) != null) {
									long receivedMillis = receivedAt.longValue();
									elapsedMillis = System.currentTimeMillis() - receivedMillis;
								} else {
									elapsedMillis = 0L;
								}
								String uptimeLabel = resources.getString(R.string.uptime);
								// Converts to whole minutes and clamps at 0. For example, 7200 s
								// plus 60000 ms elapsed gives (7200000 + 60000) / 60000 = 121
								// minutes, which falls through to 2 hours.
								long totalMins = Math.max(0L, (secs * 1000L + elapsedMillis) / 60000L);
								String uptimeText;
								// Units go up through minutes below 60, hours below 24, days below
								// 60, then months and years; each step divides the previous count.
								if (totalMins < 60L) {
									uptimeText = Coroutines.quantityString(resources, R.plurals.uptime_minutes, totalMins);
								} else {
									long hours = totalMins / 60L;
									if (hours < 24L) {
										uptimeText = Coroutines.quantityString(resources, R.plurals.uptime_hours, hours);
									} else {
										long days = hours / 24L;
										if (days < 60L) {
											uptimeText = Coroutines.quantityString(resources, R.plurals.uptime_days, days);
										} else {
											double dayCount = days;
											// Months use 30.44 days each. For example, 100 days
											// gives 3 months. From 24 months on, years are used at
											// 365.25 days each, so 800 days (26 months) gives 2
											// years.
											long months = (long) (dayCount / 30.44);
											uptimeText = months < 24L ? Coroutines.quantityString(resources, R.plurals.uptime_months, months)
													: Coroutines.quantityString(resources, R.plurals.uptime_years, (long) (dayCount / 365.25));
										}
									}
								}
								rows.add(new Parameter(uptimeLabel, uptimeText));
							}
						}
						// A creation time that fails to parse, or is zero or negative, is treated
						// as absent and adds no row.
						String createdValue = (String) map.get("virtualserver_created");
						if (createdValue != null) {
							Number created = IntParser.toLongOrNull(createdValue);
							if (created != null) {
								if (created.longValue() <= 0L) {
									created = null;
								}
								if (created != null) {
									long createdSecs = created.longValue();
									// Uses the first configured locale and asks for its best
									// month-and-year pattern, so the date shows only month and
									// year in local order.
									Locale locale = resources.getConfiguration().getLocales().get(0);
									String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "MMMyyyy");
									String createdLabel = resources.getString(R.string.created);
									// The value is in seconds and is multiplied by 1000 because
									// Date takes milliseconds.
									String createdText = new SimpleDateFormat(bestDateTimePattern, locale).format(new Date(createdSecs * 1000L));
									rows.add(new Parameter(createdLabel, createdText));
								}
							}
						}
						// The built list is frozen before iteration and drawn inside a column node
						// with a 14 dp rounded clip, a card background and a 1 dp border.
						ParamList frozenRows = ArrayUtils.build(rows);
						Modifier tableModifier = Borders.border(Coroutines.background(PaddingModifiers.clip(MathUtil.wrapContent(Boxes.fillMaxWidth(base, 1.0F)), Dimensions.roundedShape(14.0F)), Palette.cardBackground, shape), 1.0F,
								Checks.color(184549375), Dimensions.roundedShape(14.0F));
						ColumnPolicy columnPolicy = Brushes.columnPolicy(Lambdas.columnArrangement, Tokens.startAlignment, composer, 0);
						int tableKeyHash = Long.hashCode(composer.compoundKeyHash);
						NodeState tableLocalMap = composer.currentLocalMap();
						Modifier tableNodeModifier = Checks.materializeModifier(composer, tableModifier);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						Rects.updateNode(setMeasurePolicy, composer, columnPolicy);
						Rects.updateNode(setLocalMap, composer, tableLocalMap);
						Ops.updateKeyHash(tableKeyHash, composer, setKeyHash, composer);
						Rects.updateNode(setModifier, composer, tableNodeModifier);
						composer.startGroup(-845603234);
						ListIterator iterator = frozenRows.listIterator(0);
						int index = 0;
						while (true) {
							ListIterator rowIterator = iterator;
							if (!rowIterator.hasNext()) {
								break;
							}
							Object item = rowIterator.next();
							int nextIndex = index + 1;
							// Guards against the int index wrapping negative past
							// Integer.MAX_VALUE items; in that case the overflow helper throws.
							if (index < 0) {
								CollectionsKt.throwIndexOverflow();
								throw null;
							}
							Parameter row = (Parameter) item;
							Object rowKey = row.first;
							rowKey.getClass();
							String label = (String) rowKey;
							String value = (String) row.second;
							// A 1 dp full-width divider goes before every row except the first, so
							// n rows get n - 1 dividers.
							if (index > 0) {
								composer.startGroup(574570457);
								Divider.draw(Coroutines.background(Boxes.height(base, 1.0F).then(Boxes.fillMaxWidthModifier), Checks.color(234881023), shape), composer, 6);
							} else {
								composer.startGroup(631883216);
							}
							composer.endGroup(false);
							// Each row takes weight 1 and 4 by 10 dp padding. Its semantics
							// listener is remembered once without keys.
							LayoutWeight weight = new LayoutWeight(1.0F, true);
							Object semantics = composer.rememberedValue();
							if (semantics == empty) {
								semantics = new NoopAction((byte) 17);
								composer.updateRememberedValue(semantics);
							}
							Modifier rowModifier = ByteListDecoder.padding(Clickables.semantics(weight, true, (ChangeListener) semantics), 4.0F, 10.0F);
							VerticalAlignment centerAlignment = Tokens.centerVertically;
							RowPolicy rowItemPolicy = LayoutFactory.rowPolicy(Lambdas.rowArrangement, centerAlignment, composer, 54);
							int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
							NodeState rowLocalMap = composer.currentLocalMap();
							Modifier rowNodeModifier = Checks.materializeModifier(composer, rowModifier);
							Sentinels.instance.getClass();
							composer.startNode();
							if (composer.inserting) {
								composer.createNode(factory);
							} else {
								composer.useNode();
							}
							Rects.updateNode(setMeasurePolicy, composer, rowItemPolicy);
							Rects.updateNode(setLocalMap, composer, rowLocalMap);
							Ops.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
							Rects.updateNode(setModifier, composer, rowNodeModifier);
							// The value is drawn first in primary color at 15 sp medium, then the
							// label in secondary color at 11.5 sp; the label is limited to one
							// line.
							Painter2.text(value, null, ContentDefaults.primaryTextColor, ContentRenderer.sp(15), null, FontSet.medium, 0L, new TextStyleSpec(3), ContentRenderer.sp(18), 0, false, 0, 0,
									null, composer, 1597440, 48, 258986);
							Painter2.text(label, null, ContentDefaults.secondaryTextColor, ContentRenderer.sp(11.5), null, null, 0L, new TextStyleSpec(3), 0L, 0, false, 1, 0, null,
									composer, 24576, 24576, 244714);
							// endGroup(true) closes the row node opened with startNode above.
							composer.endGroup(true);
							index = nextIndex;
						}
						composer.endGroup(false);
						// Closes the table column node; the outer container node stays open until
						// after the version line.
						composer.endGroup(true);
						String buttonUrl = (String) map.get("virtualserver_hostbutton_url");
						if (buttonUrl == null) {
							buttonUrl = "";
						}
						boolean canOpenUrl = IntParser.startsWith(buttonUrl, "http://", false) || IntParser.startsWith(buttonUrl, "https://", false);
						Coroutines.row(Lambdas.composableLambda(-1373361996, new ButtonLambda(canOpenUrl, map, buttonUrl, screenState, action), composer), composer, 6);
						String versionValue = (String) map.get("virtualserver_version");
						String rawVersion = versionValue == null ? "" : versionValue;
						// Removes each bracketed Build section and the whitespace before it from
						// the version. For example, "1.2 [Build: 99]" becomes "1.2".
						Pattern pattern = Pattern.compile("\\s*\\[Build:[^\\]]*]", 66);
						pattern.getClass();
						String cleanVersion = pattern.matcher(rawVersion).replaceAll("");
						cleanVersion.getClass();
						String platformValue = (String) map.get("virtualserver_platform");
						// The version and platform are joined with a bullet separator after
						// dropping empty parts. For example, "1.2" and "Linux" give "1.2 • Linux",
						// and if both are empty no text is drawn.
						Iterable parts = ArrayUtils.listOf(new String[]{cleanVersion, platformValue == null ? "" : platformValue});
						ArrayList list = new ArrayList<>();
						for (Object part : parts) {
							if (((String) part).length() > 0) {
								list.add(part);
							}
						}
						String versionLine = CollectionUtils.joinToString(list, " \u2022 ", null, null, null, 62);
						if (versionLine.length() > 0) {
							composer.startGroup(-2033373374);
							Painter2.text(versionLine, null, ContentDefaults.secondaryTextColor, ContentRenderer.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
									24576, 0, 262122);
						} else {
							composer.startGroup(1389981937);
						}
						composer.endGroup(false);
						// Closes the outer container node opened at the start of case 0.
						composer.endGroup(true);
						return unit;
					}
					// Skipped compositions still return Unit, matching the rendered path.
					composer.skipToGroupEnd();
					return unit;
				}
			case 1:
				{
					// Case 1 hosts a custom layout. It creates a model holder and layout state
					// once, wires them to an optional input target through a view host, and lays
					// out with a measure action.
					InputTarget target = (InputTarget) first;
					Modifier modifier = (Modifier) second;
					KeyValues keyValues = (KeyValues) third;
					MutableState dirtyFlag = (MutableState) fourth;
					ConstrainedScope scope = (ConstrainedScope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					((Integer) changedArg).getClass();
					// The model holder wraps the scope and an observer over dirtyFlag. It is
					// remembered without keys, so later dirtyFlag objects are not picked up.
					Object holderValue = composer.rememberedValue();
					if (holderValue == empty) {
						holderValue = new ValueProvider(scope, new ObserverHolder(dirtyFlag, (byte) 7));
						composer.updateRememberedValue(holderValue);
					}
					ValueProvider modelHolder = (ValueProvider) holderValue;
					Object stateValue = composer.rememberedValue();
					if (stateValue == empty) {
						stateValue = new ObservableValue(new CipherKeys(modelHolder));
						composer.updateRememberedValue(stateValue);
					}
					ObservableValue layoutState = (ObservableValue) stateValue;
					// All host and effect setup is skipped when there is no target; only an empty
					// group is emitted then.
					if (target != null) {
						composer.startGroup(1743490539);
						composer.startGroup(887527095);
						String fingerprint = Build.FINGERPRINT;
						ViewHost host;
						// Under Robolectric the fingerprint is "robolectric", and a no-op host
						// replaces the real view-backed one.
						if (fingerprint != null && fingerprint.equals("robolectric")) {
							composer.startGroup(1345548711);
							Object noopHost = composer.rememberedValue();
							if (noopHost == empty) {
								noopHost = new NoopHost();
								composer.updateRememberedValue(noopHost);
							}
							host = (NoopHost) noopHost;
							composer.endGroup(false);
						} else {
							composer.startGroup(1345729441);
							// The view host is looked up again only when the current view changes.
							View view = (View) composer.consume(Locals.view);
							boolean viewChanged = composer.changed(view);
							Object viewHost = composer.rememberedValue();
							if (viewChanged || viewHost == empty) {
								// The host is stored as a tag on the view, so every composition on
								// the same view reuses one host instead of creating another.
								Object tag = view.getTag(R.id.view_host_tag);
								ViewHost taggedHost;
								if (tag instanceof ViewHost) {
									taggedHost = (ViewHost) tag;
								} else {
									taggedHost = null;
								}
								if (taggedHost == null) {
									viewHost = new ViewHostImpl(view);
									view.setTag(R.id.view_host_tag, viewHost);
								} else {
									viewHost = taggedHost;
								}
								composer.updateRememberedValue(viewHost);
							}
							host = (ViewHost) viewHost;
							composer.endGroup(false);
						}
						composer.endGroup(false);
						// The effect is keyed on target, model holder, layout state and host; a
						// change to any of them replaces the HostEffect.
						Object[] keys = {target, modelHolder, layoutState, host};
						boolean changedArgs = composer.changed(target) | composer.changedInstance(modelHolder) | composer.changedInstance(layoutState) | composer.changedInstance(host);
						Object effect = composer.rememberedValue();
						if (changedArgs || effect == empty) {
							effect = new HostEffect(target, modelHolder, layoutState, host, (byte) 7);
							composer.updateRememberedValue(effect);
						}
						Composables.effect(keys, (ChangeListener) effect, composer);
						composer.endGroup(false);
					} else {
						composer.startGroup(1744076749);
						composer.endGroup(false);
					}
					int layoutFlag = LayoutFlags.value;
					if (target != null) {
						// The target is also attached to the modifier chain so it receives
						// callbacks through CallbackModifier.
						Modifier withTarget = modifier.then(new CallbackModifier(target));
						if (withTarget != null) {
							modifier = withTarget;
						}
					}
					// The measure action depends on the model holder and keyValues and is rebuilt
					// when either changes.
					boolean changedArgs = composer.changed(modelHolder) | composer.changed(keyValues);
					Object measure = composer.rememberedValue();
					if (changedArgs || measure == empty) {
						measure = new CallbackAction(modelHolder, keyValues, (byte) 16);
						composer.updateRememberedValue(measure);
					}
					Checks.layout(layoutState, modifier, (Acceptor) measure, composer, 8);
					return unit;
				}
			case 2:
				{
					Iterable groupChoices = (List) first;
					MediaItem client = (MediaItem) second;
					String searchQuery = (String) third;
					Acceptor service = (Acceptor) fourth;
					Scope scope = (Scope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					// Case 2 lists server groups as toggle rows for one client.
					if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
						int index = 0;
						for (Object item : groupChoices) {
							int nextIndex = index + 1;
							if (index < 0) {
								CollectionsKt.throwIndexOverflow();
								throw null;
							}
							GroupChoice choice = (GroupChoice) item;
							List assignedIds = client.assignedGroupIds;
							ServerGroup group = choice.group;
							boolean canAdd = choice.canAdd;
							boolean canRemove = choice.canRemove;
							// A group counts as assigned when the client's assigned id list
							// contains its id.
							boolean isAssigned = assignedIds.contains(group.id);
							ServerGroup displayedGroup = choice.group;
							// An assigned group can be toggled only if removal is allowed, and an
							// unassigned one only if adding is allowed. For example, assigned with
							// canRemove false gives a disabled row.
							boolean isSelectable = isAssigned ? canRemove : canAdd;
							// Only the first row gets isFirst set to true.
							boolean isFirst = index == 0;
							boolean isEnabled = isAssigned ? canRemove : canAdd;
							SemanticRole role = new SemanticRole(1);
							// Each row's toggle action captures the service and its own choice,
							// and is rebuilt when either changes.
							boolean changedArgs = composer.changed(service) | composer.changedInstance(choice);
							Object toggle = composer.rememberedValue();
							if (changedArgs || toggle == empty) {
								toggle = new RowAction(service, choice, (byte) 1);
								composer.updateRememberedValue(toggle);
							}
							ChangeListener toggleGroup = (ChangeListener) toggle;
							// The toggleable modifier uses role value 1 and reflects isAssigned as
							// the checked state.
							SettingsComponents.DrawStatusItem(displayedGroup, searchQuery, isAssigned, isSelectable, isFirst, ArrayUtils.toggleable(ModifierCompanion.instance, isAssigned, isEnabled, role, toggleGroup, 8),
									Lambdas.composableLambda(1454524921, new ContainerLambda((byte) 0, isAssigned), composer), composer, 1572864);
							index = nextIndex;
						}
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			case 3:
				{
					Action openAction = (Action) fourth;
					Action optionalAction = (Action) first;
					Action destructiveAction = (Action) second;
					Action secondDestructiveAction = (Action) third;
					Scope scope = (Scope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
						// Case 3 menu: client info is always listed and uses the fourth field as
						// its action.
						Coroutines.menuItem(IconSet.menuIcon(), Rects.stringResource(R.string.client_info, composer), true, true, 0L, null, null, openAction, composer, 3456, 112);
						// The server groups entry appears only when the first field holds a
						// non-null action.
						if (optionalAction != null) {
							composer.startGroup(236664335);
							Coroutines.menuItem(Rects.extraIcon(), Rects.stringResource(R.string.server_groups, composer), false, true, 0L, null, null, optionalAction, composer, 3456, 112);
						} else {
							composer.startGroup(-1253234495);
						}
						composer.endGroup(false);
						// Kick and ban are drawn in the danger color and run the second and third
						// actions.
						VectorIcon removeIcon = Media.removeIcon();
						String removeLabel = Rects.stringResource(R.string.kick, composer);
						long dangerColor = ContentDefaults.dangerColor;
						Coroutines.menuItem(removeIcon, removeLabel, false, true, dangerColor, null, null, destructiveAction, composer, 3456, 96);
						Coroutines.menuItem(MathUtil.blockIcon(), Rects.stringResource(R.string.ban, composer), false, true, dangerColor, null, null, secondDestructiveAction, composer, 3456, 96);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			case 4:
				{
					Action onCancel = (Action) fourth;
					Acceptor onConfirm = (Acceptor) first;
					MutableState firstState = (MutableState) second;
					MutableState secondState = (MutableState) third;
					ZoneScope scope = (ZoneScope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					// Case 4 kick dialog buttons; since forceRender is false, the condition equals
					// the plain mask check used elsewhere.
					if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : forceRender)) {
						ContentRenderer.dialogButton(Rects.stringResource(R.string.cancel, composer), null, false, null, onCancel, composer, 0, 14);
						String confirmLabel = Rects.stringResource(R.string.kick, composer);
						// The confirm action is keyed only on onConfirm, so it keeps the two state
						// objects captured when it was first built.
						boolean confirmChanged = composer.changed(onConfirm);
						Object onClick = composer.rememberedValue();
						if (confirmChanged || onClick == empty) {
							onClick = new NameLambda(onConfirm, firstState, secondState, (byte) 1);
							composer.updateRememberedValue(onClick);
						}
						Action confirmAction = (Action) onClick;
						ContentRenderer.dialogButton(confirmLabel, Emphasis.DANGER, false, null, confirmAction, composer, 48, 12);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			case 5:
				{
					Action onCancel = (Action) fourth;
					Acceptor onConfirm = (Acceptor) first;
					LongState victim = (LongState) second;
					MutableState state = (MutableState) third;
					ZoneScope scope = (ZoneScope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					// Case 5 ban dialog buttons mirror case 4, passing the long state and the
					// mutable state to the confirm action.
					if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
						ContentRenderer.dialogButton(Rects.stringResource(R.string.cancel, composer), null, false, null, onCancel, composer, 0, 14);
						String confirmLabel = Rects.stringResource(R.string.ban, composer);
						boolean confirmChanged = composer.changed(onConfirm);
						Object onClick = composer.rememberedValue();
						if (confirmChanged || onClick == empty) {
							onClick = new NameLambda(onConfirm, victim, state, (byte) 0);
							composer.updateRememberedValue(onClick);
						}
						Action confirmAction = (Action) onClick;
						ContentRenderer.dialogButton(confirmLabel, Emphasis.DANGER, false, null, confirmAction, composer, 48, 12);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			case 6:
				{
					PanelKey panelKey = (PanelKey) first;
					CallState callState = (CallState) third;
					Acceptor urlAcceptor = (Acceptor) second;
					Acceptor onDismiss = (Acceptor) fourth;
					Scope scope = (Scope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					// When the caller has not yet reported whether the scope changed (bits 1 and 2
					// clear), this call checks it: 4 means changed and 2 means unchanged.
					if ((changed & 6) == 0) {
						changed |= composer.changed(scope) ? 4 : 2;
					}
					// The mask includes the scope bits, so a changed scope forces the body to run.
					if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
						// A channel key is replaced with one for the current channel id, so the
						// channel panel always follows the channel the user is in.
						if (panelKey instanceof ChannelKeyA) {
							panelKey = new ChannelKeyA(callState.currentChannelId);
						}
						// Keys with no stored entries fall back to the shared empty list.
						List entries = (List) callState.entriesByKey.get(panelKey);
						List messages = entries == null ? DefaultServers.emptyList : entries;
						// The movable group is keyed by the panel key, so switching panels moves
						// the composed message list with its key.
						composer.startMovableGroup(1089911307, panelKey);
						boolean isChannel = panelKey instanceof ChannelKeyA;
						int groupKey;
						int headerRes;
						if (isChannel) {
							groupKey = 1089914447;
							headerRes = R.string.channel_chat;
						} else {
							// Only the two key types are supported; any other type calls noBranch
							// and returns the null title.
							if (!(panelKey instanceof ChannelKeyB)) {
								composer.startGroup(1089912932);
								composer.endGroup(false);
								ToastUtils.noBranch();
								return title;
							}
							groupKey = 1089917103;
							headerRes = R.string.private_chat;
						}
						// The scope's change bits are passed through together with an extra flag.
						Sections.messageList(scope, messages, Ops.stringInGroup(composer, groupKey, headerRes, composer, false), callState, composer, changed & 0xe | 0x1000);
						composer.endGroup(false);
						// Private chat takes its title from the first chat entry whose key equals
						// the key's id; if none matches, the title stays null.
						if (!isChannel) {
							if (!(panelKey instanceof ChannelKeyB)) {
								ToastUtils.noBranch();
								return title;
							}
							Iterator iterator = callState.chatEntries.iterator();
							Object found;
							do {
								if (!iterator.hasNext()) {
									found = null;
									break;
								}
								found = iterator.next();
							} while (!Checks.areEqual(((ChannelEntry) found).key, ((ChannelKeyB) panelKey).id));
							ChannelEntry entry = (ChannelEntry) found;
							if (entry != null) {
								title = entry.title;
							}
						} else {
							// Channel chat uses the current channel's name; a missing channel or
							// an empty name leaves the title null.
							List channels = callState.channels;
							ChannelInfo channel = Media.findChannel(callState.currentChannelId, channels);
							String channelName;
							if (channel != null) {
								channelName = channel.name();
							} else {
								channelName = null;
							}
							if (channelName != null) {
								displayName = channelName;
							}
							if (displayName.length() != 0) {
								title = displayName;
							}
						}
						String subtitle;
						// A known title gives "message to" text with that title, and otherwise a
						// generic channel or private prompt is used.
						if (title != null) {
							composer.startGroup(1089928276);
							subtitle = Rects.stringResource(R.string.message_to, new Object[]{title}, composer);
							composer.endGroup(false);
						} else {
							int subtitleGroupKey;
							int subtitleRes;
							if (isChannel) {
								subtitleGroupKey = 1089931092;
								subtitleRes = R.string.message_channel;
							} else {
								subtitleGroupKey = 1089933297;
								subtitleRes = R.string.message_private;
							}
							subtitle = Ops.stringInGroup(composer, subtitleGroupKey, subtitleRes, composer, false);
						}
						// Sending is enabled from status CONNECTED, and the busy flag and input
						// state are passed along.
						boolean connected = callState.status == CallStatus.CONNECTED;
						boolean busy = callState.busy;
						Parameter inputState = callState.inputState;
						// The dismiss handler captures the panel key and is rebuilt when either
						// the handler or the key changes.
						boolean changedArgs = composer.changed(onDismiss) | composer.changedInstance(panelKey);
						Object onClick = composer.rememberedValue();
						if (changedArgs || onClick == empty) {
							onClick = new RowAction(onDismiss, panelKey, (byte) 13);
							composer.updateRememberedValue(onClick);
						}
						Sections.inputBar(subtitle, connected, isChannel, busy, inputState, urlAcceptor, (ChangeListener) onClick, composer, 0);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			case 7:
				{
					List groups = (List) first;
					Object onSearchQueryChange = second;
					Object onGroupOverlayToggle = third;
					MutableState isExpanded = (MutableState) fourth;
					Scope scope = (Scope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
						// Case 7 dropdown: one item per group name, followed by a fixed new-entry
						// item.
						composer.startGroup(334331528);
						for (String groupName : (List<String>) groups) {
							SlotContent label = Lambdas.composableLambda(1046762238, new TextLambda(groupName, (byte) 2), composer);
							boolean changedArgs = composer.changed(onSearchQueryChange) | composer.changed(groupName);
							Object onClick = composer.rememberedValue();
							// Each name's click action captures the second field, the name and
							// isExpanded, and is rebuilt when the callback or the name changes.
							if (changedArgs || onClick == empty) {
								onClick = new ItemAction(onSearchQueryChange, groupName, isExpanded, (byte) 0);
								composer.updateRememberedValue(onClick);
							}
							DropDown.menuItem(label, (Action) onClick, null, null, null, false, null, null, composer, 6, 508);
						}
						composer.endGroup(false);
						// The add item runs ClearAction with the third field and isExpanded; it is
						// rebuilt only when that field changes.
						SlotContent addLabel = ArrayUtils.newEntryContent;
						boolean toggleChanged = composer.changed(onGroupOverlayToggle);
						Object onAddClick = composer.rememberedValue();
						if (toggleChanged || onAddClick == empty) {
							onAddClick = new ClearAction(onGroupOverlayToggle, isExpanded, (byte) 2);
							composer.updateRememberedValue(onAddClick);
						}
						DropDown.menuItem(addLabel, (Action) onAddClick, null, null, null, false, null, null, composer, 6, 508);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			case 8:
				{
					Acceptor onAcceptName = (Acceptor) first;
					ValueHolder showDialog = (ValueHolder) second;
					ComposeSlot cancelText = (ComposeSlot) third;
					Action loginAction = (Action) fourth;
					ChatLogHolder scope = (ChatLogHolder) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					// Same scope change probing as case 6, before testing the 0x13 mask.
					if ((changed & 6) == 0) {
						changed |= composer.changed(scope) ? 4 : 2;
					}
					if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
						// The first field is invoked with the composer to produce the label
						// string; a blank label reports an illegal argument with a fixed message.
						String label = (String) onAcceptName.invoke(composer, 0);
						if (StringUtils.isBlank(label)) {
							Diagnostics.illegalArgument("Label must not be blank");
						}
						showDialog.getClass();
						// Shifting left by 9 and masking 0x1c00 moves the scope's change bits into
						// the callee's slot. For example, 4 becomes 0x800.
						Composables.labeledItem.render(label, Boolean.TRUE, scope, cancelText, loginAction, composer, changed << 9 & 0x1c00);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			case 9:
				{
					Action onCancel = (Action) fourth;
					Object callback = first;
					Invite invite = (Invite) second;
					MutableState copiedLabel = (MutableState) third;
					ZoneScope scope = (ZoneScope) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					int changed = (Integer) changedArg;
					scope.getClass();
					// Case 9 invite dialog buttons: cancel, and a primary connect button.
					if (composer.shouldRender(changed & 1, (changed & 0x11) != 16 ? true : forceRender)) {
						ContentRenderer.dialogButton(Rects.stringResource(R.string.cancel, composer), null, false, null, onCancel, composer, 0, 14);
						String confirmLabel = Rects.stringResource(R.string.connect, composer);
						// The connect action captures the callback, the invite and copiedLabel,
						// and is rebuilt when the callback or the invite changes.
						boolean changedArgs = composer.changed(callback) | composer.changedInstance(invite);
						Object onClick = composer.rememberedValue();
						if (changedArgs || onClick == empty) {
							onClick = new NameLambda(callback, invite, copiedLabel, (byte) 10);
							composer.updateRememberedValue(onClick);
						}
						Action confirmAction = (Action) onClick;
						ContentRenderer.dialogButton(confirmLabel, Emphasis.PRIMARY, false, null, confirmAction, composer, 48, 12);
					} else {
						composer.skipToGroupEnd();
					}
					return unit;
				}
			// Cases 10 and 11 are handled by the private helpers above, using the same field
			// layouts.
			case 10:
				return renderNoticeSection(receiver, composerArg, changedArg);
			case 11:
				return renderInfoRows(receiver, composerArg, changedArg);
			default:
				{
					// The default case returns a Modifier instead of Unit: either the receiver
					// extended with an input handler, or the bare companion modifier.
					ListCache fontCache = (ListCache) first;
					ItemSource zLoader = (ItemSource) second;
					ViewSource renderer = (ViewSource) third;
					long range = renderer.range;
					ChatLogState normalLog = (ChatLogState) fourth;
					Modifier modifier = (Modifier) receiver;
					Canvas2 composer = (Canvas2) composerArg;
					((Integer) changedArg).getClass();
					composer.startGroup(-84507373);
					// Reads the auto-read composition local and wraps it in a callback that is
					// rebuilt whenever the value changes.
					boolean autoRead = (Boolean) composer.consume(LocalKeys.autoRead);
					boolean autoReadChanged = composer.changed(autoRead);
					Object callbackValue = composer.rememberedValue();
					if (autoReadChanged || callbackValue == empty) {
						callbackValue = new BooleanCallback(autoRead);
						composer.updateRememberedValue(callbackValue);
					}
					BooleanCallback isAutoRead = (BooleanCallback) callbackValue;
					// A cache value of exactly 16 disables the handler; any other value leaves
					// enabled set to 1.
					int enabled = fontCache.value == 16L ? 0 : enabledFlag;
					Modifier result;
					// The handler is attached only when the toggle local is enabled, the loader is
					// enabled, the range is valid and the cache check passed. Otherwise the
					// receiver modifier is not returned.
					if (((ToggleState) (ToggleSource) composer.consume(LocalKeys.toggle)).isEnabled() && zLoader.isEnabled() && CallbackBase.isValid(range) && enabled != 0) {
						composer.startGroup(-707487962);
						TextValue text = renderer.text;
						CallbackBase rangeKey = new CallbackBase(range);
						boolean holderChanged = composer.changedInstance(isAutoRead);
						Object effect = composer.rememberedValue();
						if (holderChanged || effect == empty) {
							effect = new CallbackAction2(isAutoRead, null, (byte) 7);
							composer.updateRememberedValue(effect);
						}
						// The effect restarts whenever the text or the range changes.
						Composables.launchEffect(text, rangeKey, (Acceptor) effect, composer);
						// The input handler depends on five captured values and is rebuilt when
						// any of them changes.
						boolean changedArgs = composer.changedInstance(isAutoRead) | composer.changedInstance(normalLog) | composer.changed(renderer) | composer.changedInstance(zLoader) | composer.changed(fontCache);
						Object handler = composer.rememberedValue();
						if (changedArgs || handler == empty) {
							handler = new ActionDispatcher2(isAutoRead, normalLog, renderer, zLoader, fontCache, (byte) 9);
							composer.updateRememberedValue(handler);
						}
						result = ArrayUtils.withInput(modifier, handler);
						composer.endGroup(false);
					} else {
						composer.startGroup(-705473241);
						composer.endGroup(false);
						result = ModifierCompanion.instance;
					}
					composer.endGroup(false);
					return result;
				}
		}
	}

	/**
	 * Generic constructor that puts the action in fourth and the painter in first, with kind
	 * choosing the case.
	 */
	public ServerInfoLambda(Action action, Painter painter, Object secondValue, Object thirdValue, byte kind) {
		this.caseId = kind;
		this.fourth = action;
		this.first = painter;
		this.second = secondValue;
		this.third = thirdValue;
	}

	/**
	 * Builds the case 6 chat panel variant. Note that the call state goes in third and the URL
	 * acceptor in second, the reverse of the parameter order.
	 */
	public ServerInfoLambda(PanelKey panelKey, CallState callState, Acceptor urlAcceptor, Acceptor onDismiss) {
		this.caseId = (byte) 6;
		this.first = panelKey;
		this.third = callState;
		this.second = urlAcceptor;
		this.fourth = onDismiss;
	}

	/**
	 * Plain constructor that stores the four values in order; kind must name a case whose casts
	 * match these values.
	 */
	public ServerInfoLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, byte kind) {
		this.caseId = kind;
		this.first = firstValue;
		this.second = secondValue;
		this.third = thirdValue;
		this.fourth = fourthValue;
	}
}
