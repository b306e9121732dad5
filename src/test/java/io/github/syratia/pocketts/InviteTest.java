package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ConnectionScreen;
import webstub.WebStub;

/** Open an invite or server link and join from the invite dialog, or dismiss it. */
public class InviteTest extends AppTest {
   private WebStub web;

   @After
   public void stopWeb() {
      System.clearProperty("pocketts.invite.url");
      if (web != null) web.stop();
      ConnectionScreen.pendingTeamSpeakLink.setValue(null);
   }

   private String startWeb() throws Exception {
      web = WebStub.start(0, "127.0.0.1:" + server.port());
      System.setProperty("pocketts.invite.url", "http://127.0.0.1:" + web.port() + "/invite/");
      return "http://127.0.0.1:" + web.port() + "/invite/";
   }

   private static Intent view(String link) {
      return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
   }

   /** The link, opened from a browser, starts the app (the manifest's link filters). */
   private static void opensTheApp(String link) {
      ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view(link).addCategory(Intent.CATEGORY_BROWSABLE), 0);
      assertNotNull(link, info);
      assertEquals(MainActivity.class.getName(), info.activityInfo.name);
   }

   /** A server link (the server-link scheme the manifest declares) to the stand-in. */
   private String serverLink(String query) {
      return "ts3server://127.0.0.1?port=" + server.port() + "&" + query;
   }

   @Test
   public void inviteWebLinkAtStartIsLookedUpAndJoins() throws Exception {
      startServer(null);
      opensTheApp("https://invite.voicechat.example/abc");
      String base = startWeb();
      web.addInvite("abc", "127.0.0.1:" + server.port(), "carol", "", "Talk", "", "");
      activity = Robolectric.buildActivity(MainActivity.class, view(base + "abc")).setup();
      Rows.expect(Ui.waitFor("127.0.0.1:" + server.port(), 5000));
      Rows.tapButton("Connect");
      Rows.expect(Rows.waitUnder("carol", "Talk", 10000));
   }

   @Test
   public void serverLinkAsNewIntentShowsTheDialogAndCanBeDismissed() throws Exception {
      startServer(null);
      start();
      opensTheApp(serverLink("nickname=dave"));
      activity.newIntent(view(serverLink("nickname=dave")));
      Ui.idle();
      Rows.expect(Ui.waitFor("127.0.0.1:" + server.port(), 3000));
      Rows.tapButton("Cancel");
      Rows.expect(Rows.waitGone("Cancel", 3000));
      assertFalse(connected());
      activity.newIntent(view(serverLink("nickname=dave")));
      Ui.idle();
      Rows.expect(Ui.waitFor("127.0.0.1:" + server.port(), 3000));
      Rows.tapButton("Connect");
      Rows.expect(Rows.waitUnder("dave", "Lobby", 10000));
   }

   @Test
   public void unusableLinksAndInvitesSayWhy() throws Exception {
      startServer(null);
      String base = startWeb();
      start();
      activity.newIntent(view(base + "gone"));
      for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) Ui.waitMs(50);
      assertEquals("This invite has expired or is unknown", ShadowToast.getTextOfLatestToast());
      web.stop();
      web = null;
      activity.newIntent(view(base + "abc"));
      for (int i = 0; i < 200 && ShadowToast.shownToastCount() < 2; i++) Ui.waitMs(50);
      assertEquals("The invite could not be looked up", ShadowToast.getTextOfLatestToast());
      Ui.type("Open a link", base); // the invite link's path with no id after it
      Ui.tap("Open");
      assertEquals(3, ShadowToast.shownToastCount());
      assertEquals("Invalid server address", ShadowToast.getTextOfLatestToast());
      Ui.type("Open a link", "ts3server://?port=1");
      Ui.tap("Open");
      assertEquals("Invalid server address", ShadowToast.getTextOfLatestToast());
      assertFalse(connected());
   }
}
