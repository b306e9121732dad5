package io.github.syratia.pocketts;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;
import unnamed.ChatLog;

@RunWith(AppTestRunner.class)
public class AppStartTest {
   @Test
   public void firstScreenShowsAndATapChangesIt() {
      Robolectric.buildActivity(MainActivity.class).setup();
      Ui.idle();
      assertNotNull(Ui.describe(), Ui.find("Server address", true));
      String before = Ui.describe();
      Ui.tap("New favorite");
      assertNotEquals(before, Ui.describe());
      assertTrue(Ui.describe(), Ui.describe().contains("Favorite name"));
   }

   @Test
   public void priorExitAndCrashGoToTheDebugLog() throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      app.getSharedPreferences("voice", 0).edit().putBoolean("debugLog", true).commit();
      app.getSharedPreferences("debug-log", 0).edit().putLong("since", 1000L).commit();
      shadowOf(app.getSystemService(ActivityManager.class)).addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
            .setReason(ApplicationExitInfo.REASON_ANR).setTimestamp(5000L).setDescription("input dispatching timed out")
            .setPss(307200L).setTraceInputStream(new ByteArrayInputStream("\"main\" prio=5\n  at Spin.run".getBytes(StandardCharsets.UTF_8)))
            .build());
      Thread.UncaughtExceptionHandler outer = Thread.getDefaultUncaughtExceptionHandler();
      Throwable[] forwarded = new Throwable[1];
      Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded[0] = e);
      ChatLog.initialized = false;
      ActivityController<MainActivity> activity = null;
      try {
         activity = Robolectric.buildActivity(MainActivity.class).setup();
         Ui.idle();
         File file = new File(app.getNoBackupFilesDir(), "debug-log/log.txt");
         String log = "";
         // The log's own thread writes the queued lines.
         for (int waited = 0; waited < 5000 && !log.contains("Spin.run"); waited += 50) {
            Ui.waitMs(50);
            log = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
         }
         assertTrue(log, log.contains(": reason 6, input dispatching timed out (status 0, importance 0, 300 MB)"));
         assertTrue(log, log.contains("   \"main\" prio=5\n    at Spin.run"));
         IllegalStateException crash = new IllegalStateException("boom");
         Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker"), crash);
         for (int waited = 0; waited < 5000 && !log.contains("CRASH in worker"); waited += 50) {
            log = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (!log.contains("CRASH in worker")) Ui.waitMs(50);
         }
         assertTrue(log, log.contains("CRASH in worker: java.lang.IllegalStateException: boom"));
         assertSame(crash, forwarded[0]);
      } finally {
         if (activity != null) activity.pause().stop().destroy();
         Thread.setDefaultUncaughtExceptionHandler(outer);
         ChatLog.writer = null;
         app.getSharedPreferences("voice", 0).edit().clear().commit();
      }
   }
}
