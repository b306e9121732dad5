package unnamed;

import io.github.syratia.pocketts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs over the call screen, each open while its state (one of the call screen's own states,
 * see ConnectionPanels) holds a value: the whisper list, the client menu and its dialogs,
 * the channel panel and menu, the channel form, the
 * privilege key and the channel password the server asked for.
 */
final class CallDialogs {
    private CallDialogs() {
    }

    static void show(ak0 c, CallState state, da1 page, da1 selectedChat, da1 showPeerMenu, da1 files, da1 clientMenu, da1 channelMenu,
            da1 channelDialog, da1 clientDialog, da1 privilegeKey, da1 channelPanel) {
        peerMenu(c, state, showPeerMenu);
        da1[] targets = {clientDialog, AppViews.state(c, null), AppViews.state(c, null), AppViews.state(c, null), AppViews.state(c, null),
                AppViews.state(c, null)};
        clientMenu(c, state, clientMenu, targets, selectedChat, page, showPeerMenu);
        clientDialogs(c, state, targets);
        channelMenu(c, state, channelMenu, channelDialog, files);
        channelForm(c, state, channelDialog);
        privilegeKey(c, privilegeKey);
        channelPassword(c, state);
    }

    /** Who hears the whisper (clients and channels); whispering on while the list is not empty. */
    static void peerMenu(ak0 c, CallState state, da1 showPeerMenu) {
        boolean open = (Boolean) showPeerMenu.getValue();
        c.startGroup(open ? 1101 : 1102);
        if (open) {
            VisibleClients visible = state.visibleClients;
            AppViews.dialog(c, () -> showPeerMenu.setValue(Boolean.FALSE), () -> {
                AppViews.text(c, AppViews.string(c, R.string.whisper_list_title), null, 17, true);
                AppViews.scrollColumn(c, () -> {
                    for (Object o : ChannelOrdering.flatten(state.channels)) {
                        ChannelInfo channel = (ChannelInfo) o;
                        c.startMovableGroup(11, "c" + channel.id);
                        boolean checked = visible.channelIds.contains(channel.id);
                        AppViews.checkbox(c, "# " + channel.displayName(), checked, true, null,
                                b -> setWhisper(visible, null, channel.id, b));
                        c.endGroup();
                    }
                    for (Object o : clients(state)) {
                        MediaItem client = (MediaItem) o;
                        c.startMovableGroup(12, "u" + client.clientId);
                        boolean checked = visible.clientIds.contains(client.clientId);
                        AppViews.checkbox(c, client.nickname, checked, true, null, b -> setWhisper(visible, client.clientId, null, b));
                        c.endGroup();
                    }
                });
                AppViews.checkbox(c, AppViews.string(c, R.string.whisper_on), state.audioPaused, !visible.isEmpty(), null,
                        b -> new MemberCallback(1, CallController.INSTANCE, CallController.class, "setAudioPaused", "setAudioPaused(Z)V", 0, (byte) 4)
                                .invoke(b));
                AppViews.button(c, AppViews.string(c, R.string.close), true, null, () -> showPeerMenu.setValue(Boolean.FALSE));
            });
        }
        c.endGroup();
    }

    static void setWhisper(VisibleClients visible, Integer clientId, Integer channelId, boolean add) {
        ArrayList clients = new ArrayList(visible.clientIds);
        ArrayList channels = new ArrayList(visible.channelIds);
        ArrayList list = clientId != null ? clients : channels;
        Integer id = clientId != null ? clientId : channelId;
        list.remove(id);
        if (add) {
            list.add(id);
        }
        ClientController.updateVisibleClients(new ConnectionLog(new VisibleClients(clients, channels), (byte) 40));
    }

    /** The clients of the tree other than the own client. */
    static List clients(CallState state) {
        ArrayList out = new ArrayList();
        collect(state.channels, state.ownClientId, out);
        return out;
    }

    private static void collect(List nodes, int own, ArrayList out) {
        if (nodes == null) return;
        for (Object o : nodes) {
            ChannelNode node = (ChannelNode) o;
            for (Object client : node.clients) {
                if (((MediaItem) client).clientId != own) out.add(client);
            }
            collect(node.children, own, out);
        }
    }

    /** The client dialogs' states, each holding the client it is open for. */
    static final int POKE = 0, MOVE = 1, KICK = 2, BAN = 3, GROUPS = 4, INFO = 5;

    /**
     * A client's menu: chat, poke, info, watch the stream; with the admin tools
     * ServerInfoLambda's admin items (move, server groups, kick, ban), each opening its dialog
     * through StateResetTask (kinds 0-3: close the menu, open the dialog for the client).
     */
    static void clientMenu(ak0 c, CallState state, da1 clientMenu, da1[] targets, da1 selectedChat, da1 page, da1 showPeerMenu) {
        Object target = clientMenu.getValue();
        c.startGroup(target instanceof MediaItem ? 1201 : 1202);
        if (target instanceof MediaItem) {
            MediaItem client = (MediaItem) target;
            Runnable close = () -> clientMenu.setValue(null);
            AppViews.dialog(c, close, () -> {
                AppViews.text(c, client.nickname, null, 17, true);
                AppViews.button(c, AppViews.string(c, R.string.private_chat), true, null,
                        () -> new MultiActionTask(client, clientMenu, selectedChat, page, (byte) 6).invoke());
                AppViews.button(c, AppViews.string(c, R.string.poke), true, null, () -> open(clientMenu, targets[POKE], client));
                AppViews.button(c, AppViews.string(c, R.string.details), true, null, () -> open(clientMenu, targets[INFO], client));
                boolean whispered = state.visibleClients.clientIds.contains(client.clientId);
                AppViews.button(c, AppViews.string(c, whispered ? R.string.whisper_remove : R.string.whisper_add), true, null,
                        () -> setWhisper(state.visibleClients, client.clientId, null, !whispered));
                AppViews.button(c, AppViews.string(c, R.string.whisper_list_title), true, null, () -> {
                    clientMenu.setValue(null);
                    showPeerMenu.setValue(Boolean.TRUE);
                });
                boolean streaming = state.streams.containsKey(client.clientId);
                AppViews.button(c, AppViews.string(c, R.string.watch_stream), streaming, null, () -> {
                    clientMenu.setValue(null);
                    new MemberCallback(1, CallController.INSTANCE, CallController.class, "watchStream", "watchStream(Lunnamed/MediaItem;)V", 0, (byte) 6)
                            .invoke(client);
                });
                if (state.settings.adminTools) {
                    c.startGroup(21);
                    Action groups = state.groupChoices.isEmpty() ? null : new StateResetTask(client, clientMenu::setValue, targets[GROUPS]::setValue, (byte) 1);
                    Fn.call3(new ServerInfoLambda(groups, new StateResetTask(client, clientMenu::setValue, targets[KICK]::setValue, (byte) 2),
                            new StateResetTask(client, clientMenu::setValue, targets[BAN]::setValue, (byte) 3), new StateResetTask(client, clientMenu::setValue, targets[MOVE]::setValue, (byte) 0),
                            (byte) 3), AppViews.scope(), c, 0);
                } else {
                    c.startGroup(22);
                    AppViews.button(c, AppViews.string(c, R.string.move_action), true, null, () -> new StateResetTask(client, clientMenu::setValue, targets[MOVE]::setValue, (byte) 0).run());
                }
                c.endGroup();
                AppViews.button(c, AppViews.string(c, R.string.close), true, null, close);
            });
        }
        c.endGroup();
    }

    static void open(da1 clientMenu, da1 dialog, MediaItem client) {
        clientMenu.setValue(null);
        dialog.setValue(client);
    }

    /** The client dialogs: poke, move (SettingsComponents' tree dialog), kick, ban, server groups, info. */
    static void clientDialogs(ak0 c, CallState state, da1[] targets) {
        for (int kind = 0; kind < targets.length; kind++) {
            da1 dialog = targets[kind];
            Object value = dialog.getValue();
            c.startGroup(value instanceof MediaItem ? 100 + kind : 200 + kind);
            if (value instanceof MediaItem) {
                // The client as the call state has it now (its groups change while a dialog is open).
                MediaItem client = state.findClient(((MediaItem) value).clientId);
                clientDialog(c, state, kind, client != null ? client : (MediaItem) value, dialog);
            }
            c.endGroup();
        }
    }

    static void clientDialog(ak0 c, CallState state, int kind, MediaItem client, da1 dialogState) {
        Action close = AppViews.action(() -> dialogState.setValue(null));
        switch (kind) {
            case POKE: {
                da1 text = AppViews.state(c, "");
                AppViews.dialog(c, () -> AppViews.call(close), () -> {
                    AppViews.text(c, AppViews.string(c, R.string.poke_client, client.nickname), null, 17, true);
                    AppViews.field(c, AppViews.string(c, R.string.poke_message), (String) text.getValue(), false, true, null, text::setValue);
                    AppViews.row(c, null, () -> {
                        AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, () -> AppViews.call(close));
                        AppViews.button(c, AppViews.string(c, R.string.poke), true, null,
                                () -> new ClientActionHandler(client, dialogState, (byte) 1).invoke(text.getValue()));
                    });
                });
                break;
            }
            case MOVE:
                SettingsComponents.ShowTreeDialog(client, state.channels, state.settings.joinSpacers,
                        new ClientActionHandler(client, dialogState, (byte) 0), close, (Canvas2) c, 0);
                break;
            case KICK:
                SettingsComponents.ShowConfirmDialog(client, new Acceptor() {
                    @Override
                    public Object invoke(Object fromServer, Object reason) {
                        boolean server = (Boolean) fromServer;
                        ClientController.sendAdminCommandFor(server ? PermissionTarget.KICK_FROM_SERVER : PermissionTarget.KICK_FROM_CHANNEL, client,
                                "clientkick", new Parameter("clid", client.clientId), new Parameter("reasonid", server ? 5 : 4),
                                new Parameter("reasonmsg", reason));
                        dialogState.setValue(null);
                        return UnitValue.INSTANCE;
                    }
                }, close, (Canvas2) c, 0);
                break;
            case BAN:
                SettingsComponents.ShowEditDialog(client, new Acceptor() {
                    @Override
                    public Object invoke(Object seconds, Object reason) {
                        ClientController.sendAdminCommandFor(PermissionTarget.BAN, client, "banclient", new Parameter("clid", client.clientId),
                                new Parameter("time", ((Number) seconds).longValue()), new Parameter("banreason", reason));
                        dialogState.setValue(null);
                        return UnitValue.INSTANCE;
                    }
                }, close, (Canvas2) c, 0);
                break;
            case GROUPS: {
                da1 query = AppViews.state(c, "");
                SettingsComponents.ShowListDialog(client, state.groupChoices, serverGroups(client), close, (String) query.getValue(), null,
                        AppViews.listener(q -> {
                            query.setValue(q);
                            return null;
                        }), null, close, (Canvas2) c, 0);
                break;
            }
            default: {
                AppViews.dialog(c, () -> AppViews.call(close), () -> {
                    AppViews.text(c, client.nickname, null, 17, true);
                    if (client instanceof ClientInfo) {
                        ClientInfo info = (ClientInfo) client;
                        AppViews.text(c, info.description, null, 14, false);
                        AppViews.text(c, info.platform + " " + info.version + " " + info.country, null, 13, false);
                        // The client's profile picture, stored by the server in channel 0's files.
                        c.startGroup(info.flagAvatar.isEmpty() ? 43 : 44);
                        if (!info.flagAvatar.isEmpty()) {
                            AppViews.image(c, new ImageRequest(state.serverAddress, 0, "/avatar_" + info.base64HashClientUID, 204800L, ""),
                                    AppViews.string(c, R.string.avatar));
                        }
                        c.endGroup();
                    }
                    if (state.settings.adminTools) {
                        // The client's server groups and its channel group (ComposeSlotLambda kind 0).
                        c.startGroup(41);
                        ChannelInfo channel = ChannelLookup.find(client.channelId, state.channels);
                        GroupCatalog channelGroups = new GroupCatalog(channel == null ? "" : channel.displayName(), state.channelGroups,
                                new LevelLimits(state.powers.add, state.powers.remove));
                        Fn.call3(new ComposeSlotLambda(state.groupChoices, channelGroups, null, close, client, "", serverGroups(client),
                                AppViews.listener(group -> {
                                    ClientController.sendAdminCommandFor(PermissionTarget.CHANGE_GROUPS, client, "setclientchannelgroup",
                                            new Parameter("cgid", ((ServerGroup) group).id), new Parameter("cid", client.channelId),
                                            new Parameter("cldbid", databaseId(client)));
                                    return null;
                                })), AppViews.scope(), c, 0);
                    } else {
                        c.startGroup(42);
                    }
                    c.endGroup();
                    AppViews.button(c, AppViews.string(c, R.string.close), true, null, () -> AppViews.call(close));
                });
            }
        }
    }

    /** Adds (checked) or removes a server group of the client. */
    static Acceptor serverGroups(MediaItem client) {
        return new Acceptor() {
            @Override
            public Object invoke(Object group, Object checked) {
                ClientController.sendAdminCommandFor(PermissionTarget.CHANGE_GROUPS, client,
                        (Boolean) checked ? "servergroupaddclient" : "servergroupdelclient",
                        new Parameter("sgid", ((ServerGroup) group).id), new Parameter("cldbid", databaseId(client)));
                return UnitValue.INSTANCE;
            }
        };
    }

    static int databaseId(MediaItem client) {
        return client instanceof ClientInfo ? ((ClientInfo) client).databaseId : 0;
    }

    /**
     * A channel's panel (IdentityPanelContent): join, its files, edit and delete; and a new
     * channel under it (MultiActionTask 8).
     */
    static void channelMenu(ak0 c, CallState state, da1 channelMenu, da1 channelDialog, da1 files) {
        Object target = channelMenu.getValue();
        c.startGroup(target instanceof ChannelInfo ? 1301 : 1302);
        if (target instanceof ChannelInfo) {
            ChannelInfo channel = (ChannelInfo) target;
            da1 deleting = AppViews.state(c, Boolean.FALSE);
            boolean admin = state.settings.adminTools;
            Action join = AppViews.action(() -> new ChannelDeleteTask(channel, channelMenu, (byte) 0).execute());
            Action showFiles = AppViews.action(() -> {
                channelMenu.setValue(null);
                files.setValue(channel);
            });
            Action edit = AppViews.action(() -> {
                new StateActionHandler(channelDialog, (byte) 29).apply(channel);
                channelMenu.setValue(null);
            });
            Action delete = AppViews.action(() -> deleting.setValue(Boolean.TRUE));
            AppViews.dialog(c, () -> channelMenu.setValue(null), () -> {
                AppViews.text(c, channel.displayName(), null, 17, true);
                Fn.call3(new IdentityPanelContent(false, channel, admin ? edit : null, admin ? delete : null, channel.order,
                        AppViews.state(c, channel.description), channel.id == state.ownChannelId ? null : join, null, showFiles, false),
                        AppViews.scope(), c, 0);
                boolean whispered = state.visibleClients.channelIds.contains(channel.id);
                AppViews.button(c, AppViews.string(c, whispered ? R.string.whisper_remove : R.string.whisper_add), true, null,
                        () -> setWhisper(state.visibleClients, null, channel.id, !whispered));
                AppViews.button(c, AppViews.string(c, R.string.new_channel), true, null, () -> {
                    new MultiActionTask(rows(state.channels), channelMenu, state, channelDialog, (byte) 8).invoke();
                    channelMenu.setValue(null);
                });
                AppViews.button(c, AppViews.string(c, R.string.close), true, null, () -> channelMenu.setValue(null));
                if ((Boolean) deleting.getValue()) {
                    c.startGroup(31);
                    AppViews.dialog(c, () -> deleting.setValue(Boolean.FALSE), () -> {
                        AppViews.text(c, AppViews.string(c, R.string.delete_channel, channel.displayName()), null, 15, false);
                        AppViews.row(c, null, () -> {
                            AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, () -> deleting.setValue(Boolean.FALSE));
                            AppViews.button(c, AppViews.string(c, R.string.delete), true, null,
                                    () -> new ChannelDeleteTask(channel, channelMenu, (byte) 1).execute());
                        });
                    });
                } else {
                    c.startGroup(32);
                }
                c.endGroup();
            });
        }
        c.endGroup();
    }

    /** The channel tree as the rows the new-channel action reads (ChannelRow holds a node). */
    static List rows(List nodes) {
        ArrayList out = new ArrayList();
        addRows(nodes, out);
        return out;
    }

    private static void addRows(List nodes, ArrayList out) {
        if (nodes == null) return;
        for (Object o : nodes) {
            ChannelRow row = new ChannelRow();
            row.node = (ChannelNode) o;
            out.add(row);
            addRows(((ChannelNode) o).children, out);
        }
    }

    /** The channel tree flattened for the form's parent picker. */
    static List entries(List nodes, int depth, ArrayList out) {
        if (nodes == null) return out;
        for (Object o : nodes) {
            ChannelNode node = (ChannelNode) o;
            out.add(new ChannelEntryWrapper(node, node.info.id, depth, node.info.displayName()));
            entries(node.children, depth + 1, out);
        }
        return out;
    }

    /** The channel form (ComposeSlotLambda kind 1); saving runs DispatchFunction kind 9. */
    static void channelForm(ak0 c, CallState state, da1 channelDialog) {
        Object value = channelDialog.getValue();
        c.startGroup(value instanceof EditRequest ? 1401 : 1402);
        if (value instanceof EditRequest) {
            EditRequest request = (EditRequest) value;
            ChannelInfo channel = request.channelId == null ? null : ChannelLookup.find(request.channelId, state.channels);
            da1 form = (da1) AppViews.remember(c, () -> new da1(request.initial));
            da1 topic = AppViews.state(c, request.initial.description);
            da1 limit = AppViews.state(c, request.initial.maxClients < 0 ? "" : String.valueOf(request.initial.maxClients));
            da1 picker = AppViews.state(c, Boolean.FALSE);
            Runnable close = () -> channelDialog.setValue(null);
            AppViews.dialog(c, close, () -> {
                AppViews.optionalText(c, request.error);
                Fn.call3(new ComposeSlotLambda(channel, new ChannelFlags(true, true, false), null, entries(state.channels, 0, new ArrayList()), form, topic,
                        limit, picker), AppViews.scope(), c, 0);
                AppViews.row(c, null, () -> {
                    AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, close);
                    AppViews.button(c, AppViews.string(c, R.string.save), true, null, () -> {
                        ChannelForm edited = (ChannelForm) form.getValue();
                        String limitText = ((String) limit.getValue()).trim();
                        int maxClients = edited.maxClients < 0 || limitText.isEmpty() ? -1 : Integer.parseInt(limitText);
                        edited = ChannelForm.copy(edited, null, null, null, false, null, 0, 0, maxClients, 0, 0, ~128);
                        new DispatchFunction(channel, request, null, channelDialog, (byte) 9).invoke(edited);
                    });
                });
            });
        }
        c.endGroup();
    }

    /** A privilege key, used through StateActionHandler kind 24. */
    static void privilegeKey(ak0 c, da1 privilegeKey) {
        boolean open = (Boolean) privilegeKey.getValue();
        c.startGroup(open ? 1501 : 1502);
        if (open) {
            da1 token = AppViews.state(c, "");
            AppViews.dialog(c, () -> privilegeKey.setValue(Boolean.FALSE), () -> {
                AppViews.field(c, AppViews.string(c, R.string.privilege_key), (String) token.getValue(), false, true, null, token::setValue);
                AppViews.row(c, null, () -> {
                    AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, () -> privilegeKey.setValue(Boolean.FALSE));
                    AppViews.button(c, AppViews.string(c, R.string.ok), true, null,
                            () -> new StateActionHandler(privilegeKey, (byte) 24).apply(token.getValue()));
                });
            });
        }
        c.endGroup();
    }

    /** The password of the channel the server refused to let us join without one (CallState.passwordChannelId). */
    static void channelPassword(ak0 c, CallState state) {
        ChannelInfo channel = state.passwordChannelId == 0 ? null : ChannelLookup.find(state.passwordChannelId, state.channels);
        c.startGroup(channel != null ? 1601 : 1602);
        if (channel != null) {
            da1 password = AppViews.state(c, "");
            da1 save = AppViews.state(c, state.savePassword);
            AppViews.dialog(c, CallDialogs::dismissPassword, () -> {
                AppViews.text(c, channel.displayName(), null, 17, true);
                AppViews.field(c, AppViews.string(c, R.string.channel_password), (String) password.getValue(), true, true, null, password::setValue);
                AppViews.checkbox(c, AppViews.string(c, R.string.remember_password), (Boolean) save.getValue(), true, null, save::setValue);
                AppViews.row(c, null, () -> {
                    AppViews.button(c, AppViews.string(c, R.string.cancel), true, null, CallDialogs::dismissPassword);
                    AppViews.button(c, AppViews.string(c, R.string.join), true, null, () -> {
                        dismissPassword();
                        CallController.joinChannel(CallController.INSTANCE, channel, (String) password.getValue(), (Boolean) save.getValue(), 0);
                    });
                });
            });
        }
        c.endGroup();
    }

    /** Closes the password prompt: the state's passwordChannelId goes back to 0. */
    static void dismissPassword() {
        MutableState2 st = ClientController.state;
        Object current;
        do {
            current = st.getValue();
        } while (!st.compareAndSet(current, CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false, null, null, null, null,
                null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null,
                null, false, null, null, null, -1, 4094)));
    }
}
