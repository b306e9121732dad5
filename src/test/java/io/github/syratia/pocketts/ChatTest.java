package io.github.syratia.pocketts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import voiceserver.PeerClient;
import voiceserver.VoiceServer;

/** Chat, private messages, pokes, history, with a second client. */
public class ChatTest extends AppTest {
   private PeerClient bob;

   private void connectWithBob() throws Exception {
      startServer(null);
      start();
      connect("alice");
      bob = PeerClient.connect(server.port(), "bob");
      Rows.expect(Rows.waitUnder("bob", "Lobby", 5000));
   }

   private void openPrivateChat() {
      Ui.tap("bob");
      Ui.tap("Private chat");
   }

   @Test
   public void privateChatOpens() throws Exception {
      connectWithBob();
      openPrivateChat();
      Rows.expect(Rows.shown("bob") && Ui.find("Message to bob", true) != null);
   }

   @Test
   public void channelChatShowsMessagesAndTheUnreadBadge() throws Exception {
      connectWithBob();
      bob.chat(2, 1, "anyone here?");
      Rows.expect(Ui.waitFor("Chat •", 5000));
      Ui.tap("Chat •");
      Rows.expect(Ui.waitFor("bob: anyone here?", 3000));
      Rows.expect(Rows.waitGone("Chat •", 3000));
   }

   @Test
   public void channelMessageIsSent() throws Exception {
      connectWithBob();
      Ui.tap("Chat");
      Ui.type("Message to Lobby", "hello | all = \\ me");
      Ui.tap("Send");
      assertEquals("hello | all = \\ me", Rows.await(bob, "notifytextmessage", "targetmode", "2", 5000).get("msg"));
      Rows.expect(Ui.waitFor("alice: hello | all = \\ me", 3000));
   }

   @Test
   public void privateMessagesGoBothWays() throws Exception {
      connectWithBob();
      openPrivateChat();
      Ui.type("Message to bob", "hi bob");
      Ui.tap("Send");
      assertEquals("hi bob", Rows.await(bob, "notifytextmessage", "targetmode", "1", 5000).get("msg"));
      Rows.expect(Ui.waitFor("alice: hi bob", 3000));
      bob.chat(1, server.clidOf("alice"), "hi alice");
      Rows.expect(Ui.waitFor("bob: hi alice", 3000));
   }

   @Test
   public void privateChatCloses() throws Exception {
      connectWithBob();
      openPrivateChat();
      Rows.expect(Rows.shown("bob"));
      Ui.tap("Close");
      Rows.expect(Ui.waitFor("Message to Lobby", 3000));
      Rows.expect(!Rows.shown("bob"));
   }

   @Test
   public void pictureLinkFromAnotherClientShows() throws Exception {
      connectWithBob();
      bob.upload(1, "/PocketTS/cat.png", FilesTest.png());
      bob.chat(2, 1, "[URL=channelfile://1/PocketTS/cat.png]cat.png[/URL]");
      Ui.tap("Chat");
      Rows.expect(FilesTest.waitPicture("cat.png", 5000));
   }

   @Test
   public void chatPictureIsSavedToACreatedDocument() throws Exception {
      TestDocs.setUp();
      connectWithBob();
      bob.upload(1, "/PocketTS/cat.png", FilesTest.png());
      bob.chat(2, 1, "[URL=channelfile://1/PocketTS/cat.png]cat.png[/URL]");
      Ui.tap("Chat");
      Rows.expect(FilesTest.waitPicture("cat.png", 5000));
      Ui.tap("Save picture");
      Intent create = null;
      for (int i = 0; i < 100 && create == null; i++) {
         Ui.waitMs(50);
         for (Intent started; (started = shadowOf(activity.get()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CREATE_DOCUMENT.equals(started.getAction())) create = started;
         }
      }
      Rows.expect(create != null && "image/png".equals(create.getType()) && "cat.png".equals(create.getStringExtra(Intent.EXTRA_TITLE)));
      TestDocs.pick(activity.get(), TestDocs.uri("cat.png"));
      Rows.expect(Ui.waitFor("Saved cat.png", 5000));
      assertArrayEquals(FilesTest.png(), TestDocs.get("cat.png"));
   }

   @Test
   public void linkThatIsNoPictureShowsItsError() throws Exception {
      HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      http.createContext("/x.png", ex -> {
         ex.sendResponseHeaders(200, 5);
         ex.getResponseBody().write("hello".getBytes());
         ex.close();
      });
      http.start();
      connectWithBob();
      bob.chat(2, 1, "[URL]http://127.0.0.1:" + http.getAddress().getPort() + "/x.png[/URL]");
      Ui.tap("Chat");
      Rows.expect(Ui.waitFor("Save picture", 5000));
      Ui.tap("Save picture");
      Rows.expect(Ui.waitFor("not a picture", 5000));
      http.stop(0);
   }

   @Test
   public void pokeShowsAndIsDismissed() throws Exception {
      connectWithBob();
      bob.poke(server.clidOf("alice"), "[b]hey[/b]");
      Rows.expect(Ui.waitFor("bob poked you: hey", 5000));
      Ui.tap("Dismiss");
      Rows.expect(Rows.waitGone("bob poked you: hey", 3000));
   }

   @Test
   public void chatHistoryIsKeptAcrossConnections() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Chat");
      Ui.type("Message to Lobby", "remember me");
      Ui.tap("Send");
      Rows.expect(Ui.waitFor("alice: remember me", 3000));
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      Ui.tap("Connect");
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
      Ui.tap("Chat");
      Rows.expect(Ui.waitFor("alice: remember me", 3000));
   }

   @Test
   public void privateChatTabFollowsItsKeptLines() throws Exception {
      connectWithBob();
      bob.chat(1, server.clidOf("alice"), "hi alice");
      Rows.expect(Ui.waitFor("Chat •", 5000));
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      VoiceServer other = VoiceServer.start(0, null);
      Ui.type("Server address", "127.0.0.1:" + other.port());
      Ui.tap("Connect");
      Rows.expect(Ui.waitFor("Lobby", 10000));
      Ui.tap("Chat");
      Rows.expect(Ui.waitFor("Server chat", 3000) && !Rows.shown("bob"));
      Ui.tap("Leave");
      other.stop();
      Rows.expect(Ui.waitFor("New favorite", 5000));
      // Back on the first server the tab comes back from the kept lines, as after a restart.
      Ui.type("Server address", "127.0.0.1:" + server.port());
      Ui.tap("Connect");
      Rows.expect(Ui.waitFor("Lobby", 10000));
      Ui.tap("Chat");
      Ui.tap("bob");
      Rows.expect(Ui.waitFor("bob: hi alice", 3000));
   }

   @Test
   public void clearedHistoryIsGone() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Chat");
      Ui.type("Message to Lobby", "forget me");
      Ui.tap("Send");
      Rows.expect(Ui.waitFor("alice: forget me", 3000));
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      Ui.tap("Settings");
      Ui.tap("Clear chat history");
      Ui.tap("Back");
      Ui.tap("Connect");
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
      Ui.tap("Chat");
      Rows.expect(!Ui.waitFor("forget me", 1000));
   }
}
