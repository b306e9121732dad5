package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The identities in the settings, from MainActivity's start. */
public class IdentitiesTest extends AppTest {
   /** A private key at security level 9 and the unique id the server derives from it. */
   static final String KEY = "206VOX33T06NvHc+MVf+Ug8zZsE4RmV8I1pWSR8GRC0eZlATdQ1lB3RfDA1wAjV3E1lLB3pyQAF1XAIsB2Uie3t1QHlwYn1NNVpHEi4INBhVShZ1CAFgSwJGEnxVXRh8EFAINx95YjUzakJBaUFCQlE3emJwYk8wQzBIczFkdytMSnAvdXlTK0pxOWlBYkxrcEhZQ3BUVEF3PT0=";
   static final String UID = "WT3kP6+xkWCrVwof2jOuriCaVPw=";

   private static void openIdentities() {
      Ui.tap("Settings");
      Ui.tap("▸ Identities");
   }

   private static void newIdentity(String name, String nickname) {
      Ui.tap("New identity");
      Ui.type("Identity name", name);
      Ui.type("Nickname", nickname);
   }

   /** Imports KEY as "Mine (carol)" from pasted text. */
   static void importKey() {
      newIdentity("Mine", "carol");
      Ui.tap("Expand");
      Ui.type("Private key", KEY);
      Ui.tap("Create");
   }

   /** The text shown right after the view showing text (the identity's level line under its name). */
   private static String after(String text) {
      String[] lines = Ui.describe().split("\n");
      for (int i = 0; i + 1 < lines.length; i++) if (lines[i].trim().startsWith("\"" + text + "\"")) return lines[i + 1].trim();
      return null;
   }

   /** Taps the first button showing label below the view showing row. */
   private static void tapAfter(String row, String label) {
      View[] hit = new View[1];
      boolean[] seen = new boolean[1];
      for (View root : Ui.roots()) walk(root, row, label, seen, hit);
      if (hit[0] == null) throw new IllegalArgumentException("no " + label + " after " + row + "\n" + Ui.describe());
      hit[0].performClick();
      Ui.idle();
   }

   private static void walk(View view, String row, String label, boolean[] seen, View[] hit) {
      if (hit[0] != null || !view.isShown()) return;
      if (view instanceof TextView && !(view instanceof EditText)) {
         String s = ((TextView) view).getText().toString().trim();
         if (s.equals(row)) seen[0] = true;
         else if (seen[0] && s.equals(label)) {
            View v = view;
            while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            hit[0] = v;
            return;
         }
      }
      if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), row, label, seen, hit);
   }

   /** Leaves the settings and starts the app again. */
   private void restart() {
      Ui.tap("Back");
      activity.pause().stop().destroy();
      start();
   }

   @Test
   public void identitiesAreListedWithLevelAndUsers() throws Exception {
      start();
      Ui.tap("New favorite");
      Ui.type("Server address", "127.0.0.1:9999");
      Ui.tap("Save");
      openIdentities();
      Rows.expect(Rows.shown("Default () ★"));
      String level = after("Default () ★");
      assertTrue(Ui.describe(), level.matches("\"Security level ([89]|[1-9]\\d), used by 1 favorites\""));
      restart();
      Ui.tap("Settings");
      Rows.expect(Rows.shown("Default () ★"));
   }

   @Test
   public void unreadableKeyIsShownAndKept() throws Exception { // Key errors
      start();
      android.content.SharedPreferences secrets = activity.get().getSharedPreferences("secrets", 0);
      secrets.edit().putString("identity", "enc1:AAAA").commit();
      openIdentities();
      assertEquals(Ui.describe(), "\"The key of this identity can't be read\"", after("Default () ★"));
      Rows.expect(!Ui.find("Export", false).isEnabled());
      assertEquals("enc1:AAAA", secrets.getString("identity", null));
   }

   @Test
   public void newIdentityIsMade() throws Exception {
      start();
      openIdentities();
      newIdentity("Work", "bob");
      Ui.tap("Create");
      Rows.expect(Rows.shown("Work (bob)"));
      assertTrue(Ui.describe(), after("Work (bob)").matches("\"Security level ([89]|[1-9]\\d), used by 0 favorites\""));
      Rows.expect(Rows.shown("Default () ★"));
   }

   @Test
   public void identityIsImportedFromPastedText() throws Exception {
      start();
      openIdentities();
      newIdentity("Mine", "carol");
      Ui.tap("Expand");
      Ui.type("Private key", "12Vnotakey");
      Ui.tap("Create");
      Rows.expect(Rows.shown("Not a valid private key"));
      Ui.type("Private key", "identity=\"" + KEY + "\"");
      Ui.tap("Create");
      Rows.expect(Rows.shown("Mine (carol)"));
      assertEquals("\"Security level 9, used by 0 favorites\"", after("Mine (carol)"));
   }

   @Test
   public void identityIsImportedFromAFile() throws Exception {
      TestDocs.setUp();
      TestDocs.put("me.ini", ("[Identity]\nid=PocketTS\nidentity=\"" + KEY + "\"\nnickname=carol\n").getBytes(StandardCharsets.UTF_8));
      start();
      openIdentities();
      newIdentity("Mine", "carol");
      Ui.tap("Import from file");
      TestDocs.pick(activity.get(), TestDocs.uri("gone.ini"));
      Rows.expect(Rows.shown("The file can't be read"));
      Ui.tap("Import from file");
      TestDocs.pick(activity.get(), TestDocs.uri("me.ini"));
      Rows.expect(Rows.shown("Mine (carol)"));
      assertEquals("\"Security level 9, used by 0 favorites\"", after("Mine (carol)"));
   }

   @Test
   public void identityIsExportedToAFile() throws Exception {
      TestDocs.setUp();
      start();
      openIdentities();
      importKey();
      tapAfter("Mine (carol)", "Export");
      TestDocs.pick(activity.get(), TestDocs.uri("Mine.ini"));
      for (int i = 0; i < 100 && TestDocs.get("Mine.ini") == null; i++) Ui.waitMs(50);
      String file = new String(TestDocs.get("Mine.ini"), StandardCharsets.UTF_8);
      assertTrue(file, file.contains("identity=\"" + KEY + "\"") && file.contains("nickname=carol"));
      Rows.expect(Ui.waitFor("Identity saved", 2000));
   }

   @Test
   public void identityIsDeleted() throws Exception {
      start();
      openIdentities();
      importKey();
      tapAfter("Mine (carol)", "Delete");
      Rows.expect(Rows.shown("Delete the identity Mine?"));
      Rows.tapButton("Delete");
      Rows.expect(!Rows.shown("Mine (carol)"));
      Rows.expect(Rows.shown("Default () ★"));
      restart();
      Ui.tap("Settings");
      Rows.expect(Rows.shown("Default () ★") && !Rows.shown("Mine (carol)"));
   }

   @Test
   public void defaultIdentityIsUsedForNewConnections() throws Exception {
      startServer(null);
      start();
      openIdentities();
      importKey();
      tapAfter("Mine (carol)", "Make default");
      Rows.expect(Rows.shown("Mine (carol) ★") && Rows.shown("Default ()"));
      Ui.tap("Back");
      connect("alice");
      assertEquals(UID, server.clientField("alice", "client_unique_identifier"));
   }

   @Test
   public void favoriteConnectsWithItsIdentity() throws Exception {
      startServer(null);
      start();
      openIdentities();
      importKey();
      Ui.tap("Back");
      Ui.tap("New favorite");
      Ui.type("Favorite name", "Home");
      Ui.type("Server address", "127.0.0.1:" + server.port());
      Ui.type("Nickname", "alice");
      Ui.tap("Identity: (the default)");
      Ui.tap("Mine (carol)");
      Rows.expect(Rows.shown("Identity: Mine"));
      Ui.tap("Save");
      Ui.tap("Home (127.0.0.1:" + server.port() + ")");
      Rows.expect(Rows.waitUnder("alice", "Lobby", 10000));
      assertEquals(UID, server.clientField("alice", "client_unique_identifier"));
   }

   @Test
   public void securityLevelIsRaisedFromTheSettings() throws Exception {
      start();
      openIdentities();
      importKey();
      tapAfter("Mine (carol)", "Raise level");
      Rows.expect(Rows.shown("9 → 24"));
      SeekBar bar = (SeekBar) firstSlider();
      while (!Rows.shown("9 → 12")) {
         bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
         Ui.idle();
      }
      Ui.tap("OK");
      for (int i = 0; i < 1200 && !after("Mine (carol)").matches("\"Security level (1[2-9]|[2-9]\\d), .*"); i++) Ui.waitMs(50);
      assertTrue(Ui.describe(), after("Mine (carol)").matches("\"Security level (1[2-9]|[2-9]\\d), used by 0 favorites\""));
      Ui.tap("OK");
      Rows.expect(!Rows.shown("Security level"));
      restart();
      Ui.tap("Settings");
      assertTrue(Ui.describe(), after("Mine (carol)").matches("\"Security level (1[2-9]|[2-9]\\d), used by 0 favorites\""));
   }

   private static View firstSlider() {
      View[] found = new View[1];
      for (View root : Ui.roots()) slider(root, found);
      return found[0];
   }

   private static void slider(View view, View[] found) {
      if (!view.isShown()) return;
      if (view instanceof SeekBar) found[0] = view;
      if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) slider(((ViewGroup) view).getChildAt(i), found);
   }

   @Test
   public void nicknameIsRememberedPerIdentity() throws Exception {
      startServer(null);
      start();
      connect("alice");
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      activity.pause().stop().destroy();
      start();
      assertEquals("alice", ((EditText) Ui.find("Nickname", true)).getText().toString());
      openIdentities();
      importKey();
      Rows.expect(Rows.shown("Default (alice) ★") && Rows.shown("Mine (carol)"));
   }
}
