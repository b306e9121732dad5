package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.webrtc.PeerConnection;
import unnamed.ClientController;
import voiceserver.PeerClient;

/** The screens open through the app's own controls, show their texts, and their buttons reach the app. */
public class ScreensTest extends AppTest {
   /** The system back key, to the top window (a shown dialog, else the activity). */
   private void backKey() {
      Dialog dialog = ShadowDialog.getLatestDialog();
      Window.Callback target = dialog != null && dialog.isShowing() ? dialog : activity.get();
      target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      Ui.idle();
   }

   private static void expectShown(String... texts) {
      for (String text : texts) assertNotNull(text + "\n" + Ui.describe(), Ui.find(text, false));
   }

   private PeerClient connectWithBob() throws Exception {
      startServer(null);
      start();
      connect("alice");
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      Rows.expect(Rows.waitUnder("bob", "Lobby", 5000));
      return bob;
   }

   @Test
   public void connectSideScreensOpenFromTheirControls() throws Exception {
      start();
      expectShown("Server address", "Nickname", "Server password", "Connect", "Open a link", "Favorites", "New favorite");
      Ui.tap("Server list");
      expectShown("Search");
      Ui.tap("Close");
      assertNull(Ui.describe(), Ui.find("Search", true));
      Ui.tap("Settings");
      expectShown("Audio", "Voice mode", "Event sounds", "TURN server", "Admin tools");
      Ui.tap("▸ Identities");
      Rows.expect(Ui.waitFor("New identity", 5000));
      expectShown("Default", "Make default", "Raise level", "Export");
      Ui.tap("Log"); // From the settings
      expectShown("Started 1.9.1 on");
      backKey();
      expectShown("Voice mode");
      backKey();
      expectShown("Server address");
   }

   @Test
   public void callSideScreensOpenFromTheirControls() throws Exception {
      connectWithBob();
      Rows.adminTools();
      expectShown("Stand-in server", "Share", "Leave", "Files", "Channels", "Chat", "New channel", "Message the channel");
      Rows.tapIn("Talk", "⋯");
      expectShown("Permanent", "Join", "Edit", "Delete", "Add to the whisper list");
      Ui.tap("Edit");
      expectShown("Channel name", "Channel type", "Codec", "Parent channel");
      Ui.tap("Change");
      expectShown("◉ Top level", "○ Lobby");
      assertFalse(Ui.describe(), clickable("○ Talk").isEnabled());
      Ui.tap("Cancel");
      Ui.tap("Cancel");
      Ui.tap("bob");
      expectShown("Private chat", "Poke", "Details", "Whisper to", "Move", "Server groups", "Kick", "Ban");
      Ui.tap("Whisper to");
      expectShown("# Talk", "Whisper");
      Ui.tap("Close");
      Ui.tap("Chat");
      expectShown("Channel chat", "Server chat", "Picture");
      Ui.tap("Server chat");
      expectShown("Message to Server chat");
      Ui.tap("Channels");
      Ui.tap("Share");
      expectShown("Share camera", "Share screen", "720p", "Stream sound", "Start sharing");
      Ui.tap("Cancel");
      assertNull(Ui.describe(), Ui.find("Start sharing", false));
      // The whisper box's row opens the app log
      Ui.tap("bob");
      Ui.tap("Add to the whisper list");
      Rows.expect(Ui.waitFor("Whispering to: bob", 3000));
      Ui.tap("Whispering to: bob");
      expectShown("Log", "Started 1.9.1 on");
      Ui.tap("Back");
      expectShown("Leave");
   }

   private static View clickable(String text) {
      View view = Ui.find(text, false);
      while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
      return view;
   }

   @Test
   public void systemBackClosesTheCallScreensPages() throws Exception {
      connectWithBob();
      Ui.tap("Stand-in server");
      expectShown("Server info");
      backKey();
      expectShown("Leave");
      Ui.tap("Files");
      expectShown("Files: Lobby");
      backKey();
      expectShown("Leave");
      Ui.tap("Share");
      expectShown("Start sharing");
      backKey();
      assertNull(Ui.describe(), Ui.find("Start sharing", false));
      expectShown("Leave");
      Ui.tap("bob");
      Ui.tap("Add to the whisper list");
      Rows.expect(Ui.waitFor("Whispering to: bob", 3000));
      Ui.tap("Whispering to: bob");
      expectShown("Started 1.9.1 on");
      backKey();
      expectShown("Leave");
      Ui.tap("Settings");
      expectShown("Voice mode");
      backKey();
      expectShown("Leave");
      assertTrue(connected());
      assertFalse(activity.get().isFinishing());
   }

   @Test
   public void kickAndBanDialogsShowTheirChoices() throws Exception {
      connectWithBob();
      Rows.adminTools();
      Ui.tap("bob");
      Ui.tap("Kick");
      expectShown("Kick bob", "Kick from the server", "Reason");
      Ui.tap("Cancel");
      Ui.tap("bob");
      Ui.tap("Ban");
      expectShown("Ban bob", "○ 10 minutes", "◉ 1 hour", "○ 1 week", "○ Permanent");
      Ui.tap("○ 1 day");
      expectShown("◉ 1 day", "○ 1 hour");
      Ui.type("Reason", "spam");
      Rows.tapButton("Ban");
      Rows.expect(Rows.waitGone("bob", 5000));
      assertTrue(server.received().toString(), server.received().stream().anyMatch(l -> l.startsWith("banclient clid=2 time=86400 banreason=spam")));
   }

   @Test
   public void serverInfoShowsTheServersVariables() throws Exception {
      connectWithBob();
      Ui.tap("Stand-in server");
      expectShown("Server info", "Welcome to the stand-in voice server.", "2 / 32", "Clients", "Channels", "Uptime", "Created",
            "stand-in 1.0 • Linux", "0 minutes");
      assertTrue(Ui.describe(), Rows.waitInOrder(0, "2 / 32", "Clients", "4", "Channels"));
   }

   @Test
   public void hostButtonAndBannerOpenTheirLinks() throws Exception {
      startServer(null);
      server.variables.put("virtualserver_hostbutton_tooltip", "Our site");
      server.variables.put("virtualserver_hostbutton_url", "http://example.org/site");
      server.variables.put("virtualserver_hostbanner_gfx_url", "https://127.0.0.1:9/banner.png");
      server.variables.put("virtualserver_hostbanner_url", "https://example.org/banner");
      start();
      connect("alice");
      Ui.tap("Stand-in server");
      Ui.tap("Our site");
      Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, opened.getAction());
      assertEquals("http://example.org/site", opened.getDataString());
      View banner = null;
      for (View root : Ui.roots()) if (banner == null) banner = clickableImage(root);
      assertNotNull(Ui.describe(), banner);
      banner.performClick();
      assertEquals("https://example.org/banner", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
   }

   private static View clickableImage(View view) {
      if (!view.isShown()) return null;
      if (view instanceof ImageView && (view.isClickable() || view.getParent() instanceof View && ((View) view.getParent()).isClickable())) {
         return view.isClickable() ? view : (View) view.getParent();
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickableImage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
         }
      }
      return null;
   }

   @Test
   public void ownPermissionsDecideWhichGroupsCanBeChosen() throws Exception {
      connectWithBob();
      Rows.adminTools();
      Ui.tap("bob");
      Ui.tap("Details");
      assertTrue(Ui.describe(), clickable("Channel Admin").isEnabled());
      server.command("perm " + server.clidOf("alice") + " 170 0");
      Ui.waitMs(500);
      Rows.expect(Rows.shown("Channel Admin"));
      View row = clickable("Channel Admin");
      assertTrue(Ui.describe(), row == null || !row.isEnabled());
   }

   @Test
   public void relaySettingsReachTheStreamsConnectionConfig() throws Exception {
      start();
      Ui.tap("Settings");
      Ui.type("TURN server", "turn:127.0.0.1:3478");
      Ui.type("TURN user", "ann");
      Ui.type("TURN password", "secret");
      Ui.tap("Relay only");
      PeerConnection.RTCConfiguration config = ClientController.getNotifier().buildRtcConfig();
      PeerConnection.IceServer turn = config.iceServers.get(config.iceServers.size() - 1);
      assertEquals("[turn:127.0.0.1:3478]", turn.urls.toString());
      assertEquals("ann", turn.username);
      assertEquals("secret", turn.password);
      assertEquals(PeerConnection.IceTransportsType.RELAY, config.iceTransportsType);
   }

   @Test
   public void screenIsKeptOnDuringACallWhenSet() throws Exception {
      startServer(null);
      start();
      Ui.tap("Settings");
      Ui.tap("Keep the screen on");
      Ui.tap("Back");
      assertFalse(keptOn(activity.get().getWindow().getDecorView()));
      connect("alice");
      assertTrue(keptOn(activity.get().getWindow().getDecorView()));
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      assertFalse(keptOn(activity.get().getWindow().getDecorView()));
   }

   private static boolean keptOn(View view) {
      if (view.getKeepScreenOn()) return true;
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (keptOn(((ViewGroup) view).getChildAt(i))) return true;
      }
      return false;
   }
}
