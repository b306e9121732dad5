package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.LocaleManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.os.LocaleList;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.ChatLog;
import unnamed.ClientController;
import unnamed.PictureSize;
import unnamed.PictureSizes;
import voiceserver.PeerClient;

/** The app's background pieces: the call's foreground service, message notifications, the debug log, picture sizes, the language. */
public class ServiceTest extends AppTest {
   private final List<String> texts = new ArrayList<>();
   private Intent lastStart;

   /** A failed debug-log test must not leave its writer to the next test. */
   @After
   public void dropLogWriter() {
      ChatLog.writer = null;
   }

   private static Application app() {
      return RuntimeEnvironment.getApplication();
   }

   /** Waits until the app started the call's service with a text that starts so. */
   private boolean waitStarted(String prefix, long ms) throws InterruptedException {
      for (long waited = 0; ; waited += 50) {
         for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            assertEquals(ConnectionService.class.getName(), i.getComponent().getClassName());
            texts.add(i.getStringExtra(ConnectionService.EXTRA_TEXT));
            lastStart = i;
         }
         if (texts.stream().anyMatch(t -> t.startsWith(prefix))) return true;
         if (waited > ms) return false;
         Ui.waitMs(50);
      }
   }

   /** The service as the system runs it for the last start: its foreground types. */
   private int startedTypes() {
      return Robolectric.buildService(ConnectionService.class, lastStart).create().startCommand(0, 1).get().getForegroundServiceType();
   }

   @Test
   public void serviceTypesAndTextFollowTheMicrophonePermissionAndTheShare() throws Exception {
      shadowOf(app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
      shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
      Devices.install(app());
      startServer(null);
      start();
      connect("alice");
      assertTrue(texts.toString(), waitStarted("Connected to", 3000));
      assertEquals(0, startedTypes());
      Ui.tap("Share");
      Ui.tap("Start sharing");
      Rows.expect(Ui.waitFor("Stop sharing", 3000));
      texts.clear();
      Ui.tap("🔊 On"); // a refresh while sharing
      assertTrue(texts.toString(), waitStarted("Sharing the camera", 3000));
      assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA, startedTypes());
      texts.clear();
      Ui.tap("Stop sharing");
      assertTrue(texts.toString(), waitStarted("Connected to", 3000));
      assertEquals(0, startedTypes());
   }

   @Test
   public void callRunsTheForegroundServiceUntilLeaving() throws Exception {
      shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
      startServer(null);
      start();
      connect("alice");
      String address = "127.0.0.1:" + server.port();
      assertTrue(texts.toString(), waitStarted("Connecting to " + address, 3000));
      assertTrue(texts.toString(), waitStarted("Connected to Stand-in server", 3000));
      ServiceController<ConnectionService> service = Robolectric.buildService(ConnectionService.class, lastStart).create().startCommand(0, 1);
      Notification shown = shadowOf(service.get()).getLastForegroundNotification();
      assertEquals("Connected to Stand-in server", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, service.get().getForegroundServiceType());
      service.destroy();
      activity.pause().stop().destroy();
      start();
      Rows.expect(Rows.waitUnder("alice", "Lobby", 5000) && connected());
      server.command("drop " + server.clidOf("alice"));
      assertTrue(texts.toString(), waitStarted("Reconnecting to " + address, 20000));
      Rows.expect(Rows.waitUnder("alice", "Lobby", 20000));
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      Intent stopped = shadowOf(app()).getNextStoppedService();
      assertNotNull(stopped);
      assertEquals(ConnectionService.class.getName(), stopped.getComponent().getClassName());
   }

   private List<Notification> waitNotification(String title, long ms) throws InterruptedException {
      NotificationManager manager = app().getSystemService(NotificationManager.class);
      for (long waited = 0; waited <= ms; waited += 50) {
         List<Notification> found = new ArrayList<>();
         for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) found.add(n);
         }
         if (!found.isEmpty()) return found;
         Ui.waitMs(50);
      }
      throw new AssertionError("no notification " + title + " in " + shadowOf(manager).getAllNotifications().size());
   }

   private static String text(Notification n) {
      return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
   }

   @Test
   public void privateMessagePostsANotification() throws Exception {
      startServer(null);
      start();
      connect("alice");
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.chat(2, 1, "to everyone");
      bob.chat(1, server.clidOf("alice"), "[b]hi[/b] alice");
      List<Notification> found = waitNotification("bob", 5000);
      assertEquals(1, found.size());
      assertEquals("hi alice", text(found.get(0)));
      bob.chat(1, server.clidOf("alice"), "[URL=channelfile://1/cat.png]cat.png[/URL]");
      for (int i = 0; i < 100 && waitNotification("bob", 0).size() < 2; i++) Ui.waitMs(50);
      assertTrue(waitNotification("bob", 0).stream().anyMatch(n -> text(n).contains("images aren't supported")));
   }

   @Test
   public void pokePostsANotification() throws Exception {
      startServer(null);
      start();
      connect("alice");
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.poke(server.clidOf("alice"), "[i]come[/i] here");
      assertEquals("come here", text(waitNotification("bob poked you", 5000).get(0)));
   }

   @Test
   public void debugLogWritesAFileWhileOn() throws Exception {
      startServer(null);
      start();
      Ui.tap("Settings");
      Ui.tap("Debug log");
      Ui.tap("Back");
      File log = new File(app().getNoBackupFilesDir(), "debug-log/log.txt");
      connect("alice");
      for (int i = 0; i < 100 && !(log.isFile() && Files.readString(log.toPath()).contains("Connecting to")); i++) Ui.waitMs(50);
      String written = Files.readString(log.toPath());
      assertTrue(written, written.contains("Debug log on") && written.contains("Connecting to"));
      assertTrue(app().getSharedPreferences("debug-log", 0).getLong("since", 0) > 0);
      Ui.tap("Leave");
      Rows.expect(Ui.waitFor("New favorite", 5000));
      Ui.tap("Settings");
      Ui.tap("Debug log");
      if (Ui.find("Turn off the debug log and delete it?", false) != null) Rows.tapButton("OK");
      Ui.waitMs(200);
      assertFalse(log.getParentFile().exists());
   }

   @Test
   public void pictureSizesAreReadAtStart() throws Exception {
      File file = new File(app().getCacheDir(), "picture-sizes.txt");
      Files.writeString(file.toPath(), "640\t480\ta\n0\t5\tzero\nx\t5\tnan\n7\t8\n100\t50\ta\n30\t20\tb\tc\n");
      PictureSizes.cache.put("stale", new PictureSize(1, 1));
      start();
      assertEquals("[a, b\tc]", PictureSizes.cache.keySet().toString());
      PictureSize a = (PictureSize) PictureSizes.cache.get("a");
      assertEquals(100, a.width);
      assertEquals(50, a.height);
      assertEquals(file, PictureSizes.file);
   }

   @Test
   public void appFollowsTheChosenLanguage() throws Exception {
      LocaleManager locales = app().getSystemService(LocaleManager.class);
      Locale before = Locale.getDefault();
      locales.setApplicationLocales(new LocaleList(Locale.GERMAN));
      try {
         start();
         assertEquals("de", activity.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
         app().onConfigurationChanged(new Configuration(app().getResources().getConfiguration()));
         assertEquals(Locale.GERMAN, Locale.getDefault());
         assertEquals("de", app().getResources().getConfiguration().getLocales().get(0).getLanguage());
      } finally {
         locales.setApplicationLocales(LocaleList.getEmptyLocaleList());
         Locale.setDefault(before);
      }
   }
}
