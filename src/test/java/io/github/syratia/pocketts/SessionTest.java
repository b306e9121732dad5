package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ClientController;
import unnamed.PhoneCallMonitor;

/** Connecting and the session, from MainActivity's start. */
public class SessionTest extends AppTest {
   private void newFavorite(String name, boolean auto) {
      Ui.tap("New favorite");
      Ui.type("Favorite name", name);
      Ui.type("Server address", "127.0.0.1:" + server.port());
      Ui.type("Nickname", "alice");
      if (auto) Ui.tap("Connect at start");
      Ui.tap("Save");
   }

   @Test
   public void connectsFromAFavorite() throws Exception {
      startServer(null);
      start();
      newFavorite("Home", false);
      Ui.tap("Home (127.0.0.1:" + server.port() + ")");
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
      assertEquals("Lobby", server.channelOf("alice"));
   }

   @Test
   public void autoConnectFavoriteConnectsAtLaunch() throws Exception {
      startServer(null);
      start();
      newFavorite("Home", true);
      activity.pause().stop().destroy();
      ClientController.autoConnectDone = false;
      start();
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
   }

   @Test
   public void keepAliveKeepsTheSessionOpen() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.waitMs(12000);
      Rows.expect(connected());
      Rows.expect(Rows.under("alice", "Lobby"));
      assertTrue("silent for " + server.silentMs("alice"), server.silentMs("alice") >= 0 && server.silentMs("alice") < 2500);
   }

   @Test
   public void floodRefusalDelaysTheCommandWithoutLosingIt() throws Exception {
      startServer(null);
      start();
      connect("alice");
      server.command("flood 1");
      Ui.tap("Talk");
      Rows.expect(Rows.waitUnder("alice", "Talk", 10000));
      assertEquals(2, server.received().stream().filter(l -> l.startsWith("clientmove cid=2 ")).count());
   }

   @Test
   public void reconnectsAfterTheServerDropsTheSession() throws Exception {
      startServer(null);
      start();
      connect("alice");
      int first = server.clidOf("alice");
      server.command("drop " + first);
      assertNull(server.channelOf("alice"));
      for (int i = 0; i < 600 && server.channelOf("alice") == null; i++) Ui.waitMs(50);
      assertEquals(Ui.describe(), "Lobby", server.channelOf("alice"));
      assertTrue(server.clidOf("alice") != first);
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
      assertTrue(connected());
      // A kick after the reconnect ends the session, as one without a drop before it does.
      server.command("kick " + server.clidOf("alice") + " go away");
      Rows.expect(Ui.waitFor("You were kicked from the server: go away", 5000));
      Ui.waitMs(3000);
      assertNull(server.channelOf("alice"));
   }

   @Test
   public void retriesWhileTheServerStillHoldsTheOldSession() throws Exception {
      startServer(null);
      start();
      server.command("refuse-next 521");
      connectTyped();
      Rows.expect(Rows.waitUnder("alice", "Lobby", 15000));
      assertEquals(2, server.received().stream().filter(l -> l.startsWith("clientinit ")).count());
   }

   @Test
   public void securityLevelIsRaisedWhenTheServerAsks() throws Exception {
      startServer(null);
      start();
      server.command("refuse-next 519 18");
      connectTyped();
      Rows.expect(Ui.waitFor("Raise the security level to 18?", 10000));
      Ui.tap("OK");
      Rows.expect(Rows.waitGone("Cancel", 60000));
      Ui.tap("OK");
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
      assertEquals(2, server.received().stream().filter(l -> l.startsWith("clientinit ")).count());
      String raised = ShadowLog.getLogs().stream().map(l -> l.msg).filter(m -> m.startsWith("Security level ")).findFirst().orElse("");
      assertTrue(raised, raised.matches("Security level \\d+ -> (1[89]|[2-9]\\d) \\(aimed at 18\\).*"));
   }

   private void connectTyped() {
      Ui.type("Server address", "127.0.0.1:" + server.port());
      Ui.type("Nickname", "alice");
      Ui.tap("Connect");
   }

   @Test
   public void leaveDisconnectsAndShowsTheConnectForm() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      assertFalse(connected());
      for (int i = 0; i < 100 && server.channelOf("alice") != null; i++) Ui.waitMs(50);
      assertNull(server.channelOf("alice"));
      assertTrue(server.received().stream().anyMatch(l -> l.startsWith("clientdisconnect")));
   }

   @Test
   public void kickAndBanShowTheirReason() throws Exception {
      startServer(null);
      start();
      connect("alice");
      server.command("kick " + server.clidOf("alice") + " go away");
      Rows.expect(Ui.waitFor("You were kicked from the server: go away", 5000));
      Ui.tap("Connect");
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
      server.command("ban " + server.clidOf("alice") + " spam");
      Rows.expect(Ui.waitFor("spam", 5000));
      Ui.tap("Connect");
      Rows.expect(Ui.waitFor("banned", 10000));
      assertFalse(connected());
   }

   @Test
   public void dismissClearsTheError() throws Exception {
      startServer(null);
      start();
      connect("alice");
      server.command("kick " + server.clidOf("alice") + " go away");
      Rows.expect(Ui.waitFor("You were kicked from the server: go away", 5000));
      Ui.tap("Dismiss");
      Rows.expect(!Ui.waitFor("go away", 500));
   }

   @Test
   public void privilegeKeyIsUsed() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Stand-in server");
      Ui.tap("Use a privilege key");
      Ui.type("Privilege key", "abc+def");
      Ui.tap("OK");
      for (int i = 0; i < 100 && !"The privilege key was used".equals(ShadowToast.getTextOfLatestToast()); i++) Ui.waitMs(50);
      assertEquals("The privilege key was used", ShadowToast.getTextOfLatestToast());
      assertTrue(server.received().toString(), server.received().contains("privilegekeyuse token=abc+def return_code=token"));
   }

   @Test
   public void phoneCallMutesMicAndSoundUntilItEnds() throws Exception {
      PhoneCallMonitor.audioModeListener = null;
      startServer(null);
      start();
      connect("alice");
      Ui.waitMs(300);
      AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
      audio.setMode(AudioManager.MODE_IN_CALL);
      for (int i = 0; i < 100 && !"1".equals(server.clientField("alice", "client_output_muted")); i++) Ui.waitMs(50);
      assertEquals("1", server.clientField("alice", "client_input_muted"));
      assertEquals("1", server.clientField("alice", "client_output_muted"));
      audio.setMode(AudioManager.MODE_NORMAL);
      for (int i = 0; i < 100 && !"0".equals(server.clientField("alice", "client_output_muted")); i++) Ui.waitMs(50);
      assertEquals("0", server.clientField("alice", "client_input_muted"));
      assertEquals("0", server.clientField("alice", "client_output_muted"));
   }
}
