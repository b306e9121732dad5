package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.ServerDirectory;
import unnamed.UpdateChecker;
import webstub.WebStub;

/** The app's web services, against the HTTP stand-in: the update check and the server list. */
public class WebTest extends AppTest {
   private WebStub web;

   @After
   public void stopWeb() {
      System.clearProperty("pocketts.update.url");
      System.clearProperty("pocketts.directory.url");
      if (web != null) web.stop();
      UpdateChecker.version = null;
      UpdateChecker.url = null;
      ServerDirectory.servers.setValue(Collections.emptyList());
   }

   private String startWeb() throws Exception {
      web = WebStub.start(0, "127.0.0.1:" + server.port());
      return "http://127.0.0.1:" + web.port();
   }

   private void restart() {
      activity.pause().stop().destroy();
      start();
   }

   @Test
   public void updateCheckRecordsANewerVersionAndShowsIt() throws Exception {
      startServer(null);
      System.setProperty("pocketts.update.url", startWeb() + "/update");
      start();
      Ui.tap("Settings");
      Ui.tap("Check for updates");
      Ui.tap("Back");
      restart();
      SharedPreferences updates = RuntimeEnvironment.getApplication().getSharedPreferences("updates", 0);
      for (int i = 0; i < 200 && updates.getString("version", null) == null; i++) Ui.waitMs(50);
      assertEquals("9.9.9", updates.getString("version", null));
      restart();
      Ui.tap("Version 9.9.9 is out");
      Intent opened = shadowOf(activity.get()).getNextStartedActivity();
      assertNotNull(Ui.describe(), opened);
      assertEquals("https://downloads.example/releases/9.9.9", opened.getDataString());
   }

   @Test
   public void serverListFindsAServerAndConnects() throws Exception {
      startServer(null);
      System.setProperty("pocketts.directory.url", startWeb() + "/servers");
      web.servers.put("Other place", "192.0.2.1:9987");
      start();
      for (int i = 0; i < 100 && ((List) ServerDirectory.servers.getValue()).isEmpty(); i++) Ui.waitMs(50);
      Ui.tap("Server list");
      String entry = "Stand-in server (127.0.0.1:" + server.port() + ")";
      Rows.expect(Rows.shown(entry) && Rows.shown("Other place (192.0.2.1:9987)"));
      Ui.type("Search", "stand");
      Rows.tapButton("Search");
      Rows.expect(Rows.waitGone("Other place (192.0.2.1:9987)", 5000) && Rows.shown(entry));
      Ui.tap(entry);
      Rows.expect(Ui.waitFor("Lobby", 10000));
      Rows.expect(connected());
   }

   @Test
   public void serverListShowsWhyItFailed() throws Exception {
      startServer(null);
      System.setProperty("pocketts.directory.url", startWeb() + "/nothing");
      start();
      Ui.tap("Server list");
      Rows.tapButton("Search");
      Rows.expect(Ui.waitFor("the server list answered 404", 5000));
   }
}
