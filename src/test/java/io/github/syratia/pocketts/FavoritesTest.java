package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import unnamed.Cipher;
import unnamed.ClientController;
import voiceserver.VoiceServer;

/** Favorites and the remembered connect form, kept over a restart of the activity. */
public class FavoritesTest extends AppTest {
   private void restart() {
      activity.pause().stop().destroy();
      start();
   }

   private static void newFavorite(String name, String address, String folder, boolean auto) {
      Ui.tap("New favorite");
      Ui.type("Favorite name", name);
      Ui.type("Server address", address);
      Ui.type("Nickname", "alice");
      if (folder != null) Ui.type("Folder", folder);
      if (auto) Ui.tap("Connect at start");
      Ui.tap("Save");
   }

   private static String field(String name) {
      return ((EditText) Ui.find(name, true)).getText().toString();
   }

   private static boolean checked(String label) {
      return ((CompoundButton) Ui.find(label, false)).isChecked();
   }

   @Test
   public void newFavoriteIsSavedAndKept() throws Exception {
      start();
      Ui.tap("New favorite");
      Ui.type("Favorite name", "Home");
      Ui.type("Server address", "127.0.0.1:9999");
      Ui.type("Nickname", "alice");
      Ui.type("Server password", "s3cret");
      Ui.type("Channel", "Music");
      Ui.tap("Save");
      Rows.expect(Rows.shown("Home (127.0.0.1:9999)"));
      String stored = activity.get().getSharedPreferences("favorites", 0).getAll().toString();
      assertFalse(stored, stored.contains("s3cret"));
      restart();
      Rows.tapIn("Home (127.0.0.1:9999)", "Edit");
      assertEquals("alice", field("Nickname"));
      assertEquals("s3cret", field("Server password"));
      assertEquals("Music", field("Channel"));
   }

   @Test
   public void currentServerIsSavedWhileConnected() throws Exception {
      startServer("secret");
      start();
      Ui.type("Server password", "secret");
      connect("alice");
      Ui.tap("Stand-in server");
      Ui.tap("Save as a favorite");
      Ui.type("Favorite name", "Here");
      Rows.tapButton("Save");
      Rows.expect(Ui.waitFor("Here", 2000));
      Rows.expect(!Rows.shown("Save as a favorite"));
      Ui.tap("Back");
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      Rows.tapIn("Here (127.0.0.1:" + server.port() + ")", "Edit");
      assertEquals("alice", field("Nickname"));
      assertEquals("secret", field("Server password"));
   }

   @Test
   public void favoriteIsEditedAndAutoConnectMovesToIt() throws Exception {
      start();
      newFavorite("Home", "127.0.0.1:9999", null, true);
      newFavorite("Club", "127.0.0.1:9998", null, false);
      Rows.tapIn("Club (127.0.0.1:9998)", "Edit");
      Ui.type("Favorite name", "Office");
      Ui.type("Nickname", "bob");
      Ui.tap("Connect at start");
      Ui.tap("Save");
      Rows.expect(Rows.shown("Office (127.0.0.1:9998)") && !Rows.shown("Club (127.0.0.1:9998)"));
      restart();
      Rows.tapIn("Office (127.0.0.1:9998)", "Edit");
      assertEquals("bob", field("Nickname"));
      assertTrue(checked("Connect at start"));
      Ui.tap("Cancel");
      Rows.tapIn("Home (127.0.0.1:9999)", "Edit");
      assertFalse(checked("Connect at start"));
   }

   @Test
   public void favoriteWithAServerPasswordConnectsAtLaunch() throws Exception {
      startServer("secret");
      start();
      Ui.tap("New favorite");
      Ui.type("Favorite name", "Home");
      Ui.type("Server address", "127.0.0.1:" + server.port());
      Ui.type("Nickname", "alice");
      Ui.type("Server password", "secret");
      Ui.tap("Connect at start");
      Ui.tap("Save");
      activity.pause().stop().destroy();
      // A new process: no auto-connect yet, the app's context not set, the key read again from the app's files.
      ClientController.autoConnectDone = false;
      ClientController.appContext = null;
      ReflectionHelpers.setStaticField(Cipher.class, "key", null);
      start();
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
   }

   @Test
   public void favoriteIsDeleted() throws Exception {
      start();
      newFavorite("Home", "127.0.0.1:9999", null, false);
      newFavorite("Club", "127.0.0.1:9998", null, false);
      Rows.tapIn("Home (127.0.0.1:9999)", "Edit");
      Ui.tap("Delete");
      Rows.expect(!Rows.shown("Home (127.0.0.1:9999)") && Rows.shown("Club (127.0.0.1:9998)"));
      restart();
      Rows.expect(!Rows.shown("Home (127.0.0.1:9999)") && Rows.shown("Club (127.0.0.1:9998)"));
   }

   @Test
   public void foldersFoldAndAreRenamed() throws Exception {
      start();
      newFavorite("Home", "127.0.0.1:9999", "Work", false);
      newFavorite("Club", "127.0.0.1:9998", null, false);
      Ui.tap("▾ Work");
      Rows.expect(Rows.shown("▸ Work") && !Rows.shown("Home (127.0.0.1:9999)") && Rows.shown("Club (127.0.0.1:9998)"));
      restart();
      Rows.expect(Rows.shown("▸ Work") && !Rows.shown("Home (127.0.0.1:9999)"));
      Rows.tapIn("▸ Work", "Rename");
      Rows.typeInto(0, "Office");
      Ui.tap("OK");
      Rows.expect(Rows.shown("▸ Office") && !Rows.shown("▸ Work"));
      Ui.tap("▸ Office");
      Rows.expect(Rows.shown("Home (127.0.0.1:9999)"));
      restart();
      Rows.expect(Rows.shown("▾ Office"));
      Ui.tap("▾ Office");
      Rows.tapIn("▸ Office", "Rename");
      Rows.typeInto(0, "Desk ");
      Ui.tap("OK");
      Rows.expect(Rows.shown("▸ Desk"));
      Ui.tap("▸ Desk");
      Rows.tapIn("Home (127.0.0.1:9999)", "Edit");
      assertEquals("Desk", field("Folder"));
   }

   @Test
   public void switchesToAnotherFavoriteWhileConnected() throws Exception {
      startServer(null);
      VoiceServer other = VoiceServer.start(0, null);
      try {
         start();
         newFavorite("One", "127.0.0.1:" + server.port(), null, false);
         newFavorite("Two", "127.0.0.1:" + other.port(), null, false);
         Ui.tap("One (127.0.0.1:" + server.port() + ")");
         Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
         Ui.tap("Stand-in server");
         Ui.tap("Two");
         for (int i = 0; i < 200 && !"Lobby".equals(other.channelOf("alice")); i++) Ui.waitMs(50);
         assertEquals(Ui.describe(), "Lobby", other.channelOf("alice"));
         for (int i = 0; i < 100 && server.channelOf("alice") != null; i++) Ui.waitMs(50);
         assertNull(server.channelOf("alice"));
         assertTrue(connected());
      } finally {
         if (connected()) {
            ClientController.leave();
            Ui.waitMs(300);
         }
         other.stop();
      }
   }

   @Test
   public void lastAddressAndServerPasswordAreRemembered() throws Exception {
      startServer("letmein");
      start();
      Ui.type("Server password", "letmein");
      connect("alice");
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      restart();
      assertEquals("127.0.0.1:" + server.port(), field("Server address"));
      assertEquals("letmein", field("Server password"));
   }
}
