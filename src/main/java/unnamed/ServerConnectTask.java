/*
 * Runs one connection attempt to a server. It first loads or creates the client identity for the
 * server URL; if that fails, it aborts through ClientController.finishDisconnect before any state
 * is touched. Next it resolves the address, clears the shared ServerModel and, unless told to
 * skip, resets the chat store and restores this server's encrypted history while deleting stale
 * history files. Finally it starts audio and builds a ClientConnection and VoiceSession. The
 * handshake is only queued on the connection's scheduler, so run returns without waiting for it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.collections.CollectionsKt;

public final class ServerConnectTask implements Runnable {
   public final String serverUrl;
   public final HostPort serverInfo;
   public final boolean skipHistory;
   public final String historyName;
   public final Integer timeout;
   public final String nickname;
   public final String password;
   public final PrivilegeKey loginInfo;

   /**
    * When skipHistory is true, the chat store is left untouched and both history loading and the
    * pendingSaveKey update are skipped. Helpers.historyKeyFor turns historyName into the history
    * key.
    */
   public ServerConnectTask(String serverUrl, HostPort serverInfo, boolean skipHistory, String historyName, Integer timeout, String nickname, String password, PrivilegeKey loginInfo) {
      this.serverUrl = serverUrl;
      this.serverInfo = serverInfo;
      this.skipHistory = skipHistory;
      this.historyName = historyName;
      this.timeout = timeout;
      this.nickname = nickname;
      this.password = password;
      this.loginInfo = loginInfo;
   }

   @Override
   public final void run() {
      String serverUrl = this.serverUrl;
      HostPort serverInfo = this.serverInfo;
      boolean skipHistory = this.skipHistory;
      String historyName = this.historyName;
      Integer timeout = this.timeout;
      String nickname = this.nickname;
      String password = this.password;
      PrivilegeKey loginInfo = this.loginInfo;
      ClientIdentity identity;
      try {
         if (false) {
            throw (CryptoException) null;
         }

         Context appContext = ClientController.appContext;
         // ClientController.appContext has to be set before this task runs; otherwise
         // throwUninitialized reports the missing app context.
         if (appContext == null) {
            Checks.throwUninitialized("app");
            throw null;
         }

         identity = new IdentityStore(appContext).loadOrCreateKey(serverUrl);
      } catch (CryptoException exception) {
         // Only the exception's message is passed on, and nothing after this point runs, so the
         // previous server model and chat store stay as they were.
         ClientController controller = ClientController.instance;
         ClientController.finishDisconnect(exception.getMessage());
         return;
      }

      ImageTools emptyText = AddressResolver.EMPTY_TEXT;
      ExecutorService executor = DnsClient.executor;
      // The resolved host and port feed both the log line and the ConnectionOptions built below;
      // resolved.how only appears in the log.
      ResolvedAddress resolved = AddressResolver.resolveAddress(serverInfo, NicknameLookup.DEFAULT, new ConnectionLog((byte) 14));
      SimpleDateFormat dateFormat = ChatLog.dateFormat;
      ImageTools redactorTools = LogRedactorKt.tools;
      String host = resolved.host;
      // The host is passed through LogRedactorKt.redact as a SERVER part before it reaches the
      // log, while the port is logged as is.
      ChatLog.log("Connecting to " + LogRedactorKt.redact(MessagePart.SERVER, host) + ":" + resolved.port + " (" + resolved.how + ")", true);
      // Every collection in the server model is emptied and the name and own client id are reset,
      // so nothing from an earlier connection remains.
      ServerModel serverState = ClientController.serverModel;
      serverState.serverName = "";
      // fileIndex doubles as the loop counter of the stale-file scan below.
      int fileIndex = 0;
      serverState.ownClientId = 0;
      serverState.serverProperties.clear();
      serverState.channels.clear();
      serverState.permissions.clear();
      serverState.clients.clear();
      serverState.channelGroups.clear();
      serverState.clientStreamIds.clear();
      serverState.serverGroups.clear();
      if (!skipHistory) {
         ChatStore chatStore = ClientController.chatStore;
         chatStore.messages.clear();
         chatStore.titles.clear();
         chatStore.pending.clear();
         chatStore.indexes.clear();
         ClientController controller = ClientController.instance;
         String key = Helpers.historyKeyFor(historyName);
         // A null key means no history is read or saved for this connection.
         if (key != null) {
            EventLog eventLog = (EventLog) ClientController.storage.getValue();
            long currentTimeMillis = System.currentTimeMillis();
            eventLog.getClass();
            Map history = EmptyValues.EMPTY_MAP;
            // history files untouched for 90 days are removed
            long cutoff = currentTimeMillis - 7776000000L;
            // listFiles returns null when the directory is missing or unreadable, and then the
            // cleanup is skipped. For example, with the 90-day cutoff a file last modified 91 days
            // ago is deleted, while one modified 89 days ago stays.
            File[] files = eventLog.directory.listFiles();
            if (files != null) {
               // Stale files are collected first and deleted in a second pass.
               ArrayList list = new ArrayList<>();
               int length = files.length;

               for (; fileIndex < length; fileIndex++) {
                  File file = files[fileIndex];
                  if (file.lastModified() < cutoff) {
                     list.add(file);
                  }
               }

               int size = list.size();
               int deleteIndex = 0;

               while (deleteIndex < size) {
                  Object stale = list.get(deleteIndex);
                  deleteIndex++;
                  ((File) stale).delete();
               }
            }

            // This lookup runs after the cleanup, so if this server's own file was stale it is
            // already gone and exists() is false.
            File file = eventLog.fileFor(key);
            if (file.exists()) {
               try {
                  String content = FileUtils.readText(file);
                  // Content without the enc1: prefix is rejected through the same catch path as a
                  // decryption failure.
                  if (!IntParser.startsWith(content, "enc1:", false)) {
                     throw new HistoryReadException("not encrypted", null);
                  }

                  Cipher cipher = ByteListDecoder.cipher;
                  String context = "chat/" + key;
                  cipher.getClass();
                  // The decrypted text is parsed and pruned against the current time before it
                  // replaces the empty default map.
                  history = Helpers.pruneHistory(currentTimeMillis, Helpers.parseHistory(Cipher.decrypt(content, context)));
               } catch (Exception e) {
                  SimpleDateFormat logFormat = ChatLog.dateFormat;
                  ChatLog.log("This server's chat history can't be opened, starting it over: "
                          .concat(e.getClass().getSimpleName()), true);
                  file.delete();
               }
            }

            if (!history.isEmpty()) {
               ChatStore store = ClientController.chatStore;
               store.getClass();

               for (Map.Entry entry : (Set<Map.Entry>) history.entrySet()) {
                  ChatKey chatKey = (ChatKey) entry.getKey();
                  Iterable entries = (List) entry.getValue();
                  LinkedHashMap messages = store.messages;
                  Object existing = messages.get(chatKey);
                  if (existing == null) {
                     existing = new MessageBuffer();
                     messages.put(chatKey, existing);
                  }

                  // Restored lines are merged into the existing buffer for that chat key; an empty
                  // MessageBuffer is created when none exists yet.
                  MessageBuffer buffer = (MessageBuffer) existing;
                  int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                  ArrayList restored = new ArrayList<>(capacity);
                  // A restored private chat's tab is named by the partner's newest line (or its unique id).
                  String title = chatKey.userId;

                  for (ChatLogEntry line : (Iterable<ChatLogEntry>) entries) {
                     // Each restored line takes a fresh id from store.nextId in place of any
                     // stored one, so ids stay unique within the store.
                     long id = store.nextId;
                     store.nextId = id + 1L;
                     long time = line.time;
                     String senderName = line.senderName;
                     String senderUid = line.senderUid;
                     String text = line.text;
                     List event = line.event;
                     boolean outgoing = line.outgoing;
                     senderName.getClass();
                     senderUid.getClass();
                     text.getClass();
                     restored.add(new ChatLogEntry(id, time, 0, senderName, senderUid, text, event, outgoing));
                     // For example, lines from the partner named A, then from the user, then from
                     // the partner named B leave the title as B. If no line is from the partner,
                     // the title stays the user id.
                     title = senderUid.equals(chatKey.userId) ? senderName : title;
                  }

                  if (title != null) {
                     store.titles.put(chatKey.userId, title);
                  }

                  // Restored lines go in front of whatever the buffer already holds. The oldest
                  // entries are then dropped from the front until at most 300 remain, so 350 lines
                  // would lose their first 50.
                  buffer.addAll(0, restored);

                  while (buffer.count > 300) {
                     buffer.removeFirst();
                  }
               }

               ClientController.refreshChatState();
               SimpleDateFormat countFormat = ChatLog.dateFormat;
               int lineCount = 0;

               // The logged count sums the lines of all restored chats.
               for (List lines : (Collection<List>) history.values()) {
                  lineCount += lines.size();
               }

               ChatLog.log("Chat history: " + lineCount + " lines from before", true);
            }

            // The key is stored under ClientController.lock whenever it is non-null, even if no
            // history file existed or the file was just discarded.
            synchronized (ClientController.lock) {
               ClientController.pendingSaveKey = key;
            }
         }
      }

      // Audio is started before the connection object is created and the voice session is built
      // around it.
      ClientController.instance.startAudio();
      ConnectionLog connectionLog = new ConnectionLog((byte) 15);
      ClientConnection connection = new ClientConnection(connectionLog);
      // The timeout may be null and is handed to VoiceSession unchanged.
      ClientController.voiceSession = new VoiceSession(connection, timeout);
      String connectHost = resolved.host;
      int port = resolved.port;
      String displayName;
      // A blank nickname falls back to a fixed default display name.
      if (StringUtils.isBlank(nickname)) {
         displayName = "PocketTS user";
      } else {
         displayName = nickname;
      }

      // The requested channel (name, path or "/id") and its password go into clientinit as the default channel.
      String token = loginInfo.channel;
      String secret = loginInfo.secret;
      ConnectionOptions options = new ConnectionOptions(connectHost, port, identity, displayName, password, token, secret);
      // The handshake with these options runs as a TaskRunnable on the connection's scheduler.
      // Because the connection is published only afterwards, the handshake may still be pending
      // when ClientController.connection is set.
      connection.scheduler.execute(new TaskRunnable(connection, options, (byte) 11));
      ClientController.connection = connection;
   }
}
