package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import voiceserver.PeerClient;

/** Other clients and moderation (not the audio ones) and own mute, with a second client. */
public class ClientsTest extends AppTest {
   private PeerClient bob;

   private void connectWithBob() throws Exception {
      startServer(null);
      start();
      connect("alice");
      bob = PeerClient.connect(server.port(), "bob");
      Rows.expect(Rows.waitUnder("bob", "Lobby", 5000));
   }

   private void waitServer(java.util.concurrent.Callable<Boolean> done) throws Exception {
      for (int i = 0; i < 100 && !done.call(); i++) Ui.waitMs(50);
   }

   @Test
   public void detailsShowTheClientsDescription() throws Exception {
      connectWithBob();
      bob.request("clientupdate", "client_description", "Plays bass");
      Ui.waitMs(300);
      Ui.tap("bob");
      Ui.tap("Details");
      Rows.expect(Ui.waitFor("Plays bass", 3000));
      Rows.expect(Rows.shown("Test peer"));
   }

   @Test
   public void pokeReachesTheOtherClient() throws Exception {
      connectWithBob();
      Ui.tap("bob");
      Ui.tap("Poke");
      Ui.type("Message", "wake up");
      Ui.tap("Poke");
      assertEquals("alice", Rows.await(bob, "notifyclientpoke", "msg", "wake up", 5000).get("invokername"));
   }

   @Test
   public void moveSendsTheClientToAnotherChannel() throws Exception {
      connectWithBob();
      Ui.tap("bob");
      Ui.tap("Move");
      Ui.tap("Talk");
      Rows.expect(Rows.waitUnder("bob", "Talk", 5000));
      assertEquals("Talk", server.channelOf("bob"));
   }

   @Test
   public void kickFromChannelAndFromServer() throws Exception {
      connectWithBob();
      bob.join(server.cidOf("Talk"), null);
      Rows.expect(Rows.waitUnder("bob", "Talk", 5000));
      Rows.adminTools();
      Ui.tap("bob");
      Ui.tap("Kick");
      Rows.typeInto(0, "too loud");
      Rows.tapButton("Kick");
      assertEquals("too loud", Rows.await(bob, "notifyclientmoved", "reasonid", "4", 5000).get("reasonmsg"));
      Rows.expect(Rows.waitUnder("bob", "Lobby", 5000));
      Ui.tap("bob");
      Ui.tap("Kick");
      Rows.check(0);
      Rows.typeInto(0, "bye");
      Rows.tapButton("Kick");
      assertEquals("bye", Rows.await(bob, "notifyclientleftview", "reasonid", "5", 5000).get("reasonmsg"));
      Rows.expect(Rows.waitGone("bob", 5000));
   }

   @Test
   public void banRemovesTheClient() throws Exception {
      connectWithBob();
      Rows.adminTools();
      Ui.tap("bob");
      Ui.tap("Ban");
      Rows.typeInto(0, "spam");
      Rows.tapButton("Ban");
      assertEquals("spam", Rows.await(bob, "notifyclientleftview", "reasonid", "6", 5000).get("reasonmsg"));
      Rows.expect(Rows.waitGone("bob", 5000));
      assertTrue(server.received().toString(), server.received().stream().anyMatch(l -> l.startsWith("banclient clid=2 time=3600 banreason=spam")));
   }

   @Test
   public void serverGroupIsAdded() throws Exception {
      connectWithBob();
      Rows.adminTools();
      Ui.tap("bob");
      Ui.tap("Server groups");
      Rows.tapIn("Server Admin", "");
      waitServer(() -> server.clientField("bob", "client_servergroups").contains("6"));
      assertEquals("6,8", server.clientField("bob", "client_servergroups"));
      assertEquals("6", Rows.await(bob, "notifyservergroupclientadded", null, null, 3000).get("sgid"));
   }

   @Test
   public void detailsFollowAServerGroupChange() throws Exception { // From the client's details
      connectWithBob();
      Rows.adminTools();
      Ui.tap("bob");
      Ui.tap("Details");
      Rows.tapIn("Server Admin", "");
      waitServer(() -> server.clientField("bob", "client_servergroups").contains("6"));
      for (int i = 0; i < 40 && !Ui.describe().contains("\"Server Admin\" *\n[x]"); i++) Ui.waitMs(50);
      Rows.expect(Ui.describe().contains("\"Server Admin\" *\n[x]"));
   }

   @Test
   public void channelGroupIsSet() throws Exception {
      connectWithBob();
      Rows.adminTools();
      Ui.tap("bob");
      Ui.tap("Details");
      Ui.tap("Channel Admin");
      waitServer(() -> "5".equals(server.clientField("bob", "client_channel_group_id")));
      assertEquals("5", server.clientField("bob", "client_channel_group_id"));
   }

   @Test
   public void adminToolsShowTheModerationItems() throws Exception {
      connectWithBob();
      Ui.tap("bob");
      Rows.expect(!Rows.shown("Kick"));
      Ui.tap("Close");
      Rows.adminTools();
      Ui.tap("bob");
      Rows.expect(Rows.shown("Kick") && Rows.shown("Ban") && Rows.shown("Server groups"));
   }

   @Test
   public void treeShowsMutedAndAwayClients() throws Exception {
      connectWithBob();
      bob.request("clientupdate", "client_input_muted", 1, "client_away", 1);
      Rows.expect(Ui.waitFor("bob (mic off) (away)", 3000));
      bob.request("clientupdate", "client_input_muted", 0, "client_away", 0);
      Rows.expect(Rows.waitUnder("bob", "Lobby", 3000));
   }

   @Test
   public void micAndSoundMuteAndUnmute() throws Exception {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
      startServer(null);
      start();
      connect("alice");
      String mic = server.clientField("alice", "client_input_muted");
      Ui.tap(mic.equals("1") ? "🎙 Off" : "🎙 On");
      waitServer(() -> !mic.equals(server.clientField("alice", "client_input_muted")));
      assertEquals(Ui.describe(), mic.equals("1") ? "0" : "1", server.clientField("alice", "client_input_muted"));
      Ui.tap("🔊 On");
      waitServer(() -> "1".equals(server.clientField("alice", "client_output_muted")));
      Rows.expect(Rows.shown("🔊 Off"));
      Ui.tap("🔊 Off");
      waitServer(() -> "0".equals(server.clientField("alice", "client_output_muted")));
      assertEquals("0", server.clientField("alice", "client_output_muted"));
   }
}
