package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ComposeView;
import unnamed.ComposerSentinels;
import unnamed.DisposableEffectResult;
import unnamed.Effects;
import unnamed.JobBase;
import unnamed.Jobs;
import unnamed.Recomposer;
import unnamed.RememberObserver;
import unnamed.ResultLauncher;
import unnamed.SignalListener;
import unnamed.ThrowHelper;
import unnamed.ViewNodes;
import unnamed.ak0;
import unnamed.da1;
import unnamed.dj0;
import unnamed.hj0;
import unnamed.py;

/** The composer's rules the screens rest on, through MainActivity's screens and through small contents. */
public class ComposeRuntimeTest extends AppTest {

   private static View clickable(String text) {
      View v = Ui.find(text, false);
      while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
      assertNotNull(Ui.describe(), v);
      return v;
   }

   private static EditText field(String name) {
      View v = Ui.find(name, true);
      assertTrue(Ui.describe(), v instanceof EditText);
      return (EditText) v;
   }

   // J01 (the form): typing reaches the state and the form follows it; fields keep their views and values.
   @Test
   public void connectFormFollowsTypedText() {
      MainActivity activity = start();
      assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof ComposeView);
      assertFalse(Ui.describe(), clickable("Connect").isEnabled());
      EditText address = field("Server address");
      Ui.type("Server address", "127.0.0.1:9");
      assertTrue(Ui.describe(), clickable("Connect").isEnabled());
      Ui.type("Nickname", "ann");
      assertSame(address, field("Server address"));
      assertEquals("127.0.0.1:9", address.getText().toString());
      assertEquals("ann", field("Nickname").getText().toString());
      Ui.type("Server address", "");
      assertFalse(Ui.describe(), clickable("Connect").isEnabled());
      assertEquals("ann", field("Nickname").getText().toString());
   }

   // A dialog from the app: a real Dialog window whose state survives recomposition; Cancel, back and Save close it.
   @Test
   public void newFavoriteDialogOpensKeepsStateAndCloses() {
      start();
      Ui.tap("New favorite");
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(Ui.describe(), dialog != null && dialog.isShowing());
      assertSame(dialog.getWindow().getDecorView(), field("Favorite name").getRootView());
      Ui.type("Favorite name", "Home");
      Ui.type("Server address", "127.0.0.1:5");
      assertEquals(Ui.describe(), "Home", field("Favorite name").getText().toString());
      Ui.tap("Cancel");
      assertFalse(dialog.isShowing());
      assertNull(Ui.describe(), Ui.find("Favorite name", true));

      Ui.tap("New favorite");
      dialog = ShadowDialog.getLatestDialog();
      assertEquals("a dialog that left forgets its state", "", field("Favorite name").getText().toString());
      dialog.onBackPressed();
      Ui.idle();
      assertFalse(dialog.isShowing());
      assertNull(Ui.describe(), Ui.find("Favorite name", true));

      Ui.tap("New favorite");
      Ui.type("Favorite name", "Home");
      Ui.type("Server address", "127.0.0.1:5");
      Ui.tap("Save");
      assertNull(Ui.describe(), Ui.find("Favorite name", true));
      assertNotNull(Ui.describe(), Ui.find("Home", false));
   }

   // A dialog of the call screen: a channel's menu opens as a dialog; Close and back close it.
   @Test
   public void channelMenuOpensAsDialogAndCloses() throws Exception {
      startServer(null);
      start();
      connect("carol");
      Ui.tap("⋯");
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(Ui.describe(), dialog != null && dialog.isShowing());
      assertSame(dialog.getWindow().getDecorView(), Ui.find("Close", false).getRootView());
      Ui.tap("Close");
      assertFalse(dialog.isShowing());
      assertNull(Ui.describe(), Ui.find("Close", false));
      Ui.tap("⋯");
      dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      dialog.onBackPressed();
      Ui.idle();
      assertFalse(dialog.isShowing());
      assertNull(Ui.describe(), Ui.find("Close", false));
      assertNotNull(Ui.describe(), Ui.find("Quiet corner", false));
   }

   // J114: MainActivity asks for the notification permission; the answer reaches the launcher's callback.
   @Test
   public void notificationPermissionAnswerReachesTheCallback() throws Exception {
      MainActivity activity = start();
      ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
      assertNotNull(request);
      assertEquals(Arrays.asList("android.permission.POST_NOTIFICATIONS"), Arrays.asList(request.requestedPermissions));
      ResultLauncher launcher = activity.notificationPermissionLauncher;
      Field callback = ResultLauncher.class.getDeclaredField("callback");
      callback.setAccessible(true);
      SignalListener own = (SignalListener) callback.get(launcher);
      assertTrue(own instanceof ThrowHelper);
      List<Object> answers = new ArrayList<>();
      callback.set(launcher, (SignalListener) result -> {
         answers.add(result);
         own.onSignal(result);
      });
      activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
      shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
      activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
      assertEquals(Arrays.asList(false, true), answers);

      this.activity.pause().stop().destroy();
      this.activity = Robolectric.buildActivity(MainActivity.class).setup();
      assertNull("granted: no second request", shadowOf(this.activity.get()).getLastRequestedPermission());
   }

   // ---- the composer's rules, on small contents composed the way compiled code calls the composer ----

   private ActivityController<Activity> plain;

   @After
   public void closePlain() {
      if (plain != null) plain.pause().stop().destroy();
   }

   private ComposeView compose(hj0 content) {
      plain = Robolectric.buildActivity(Activity.class).setup();
      Activity activity = plain.get();
      ComposeView view = new ComposeView(activity);
      activity.setContentView(view);
      view.setContent(content);
      Ui.idle();
      return view;
   }

   private static Object remember(ak0 c, java.util.function.Supplier<Object> init) {
      Object v = c.rememberedValue();
      if (v == ComposerSentinels.EMPTY) {
         v = init.get();
         c.updateRememberedValue(v);
      }
      return v;
   }

   private static final class Observer implements RememberObserver {
      final List<String> log;
      final String name;

      Observer(List<String> log, String name) {
         this.log = log;
         this.name = name;
      }

      public void onRemembered() {
         log.add("remembered " + name);
      }

      public void onForgotten() {
         log.add("forgotten " + name);
      }
   }

   @Test
   public void keyedGroupsKeepRememberedValuesAndViewsWhenSiblingsComeOrMove() {
      da1 items = new da1(Arrays.asList("b", "c"));
      Map<String, Object> seen = new HashMap<>();
      Map<String, TextView> views = new HashMap<>();
      compose((composer, changed) -> {
         ak0 c = (ak0) composer;
         c.startRestartGroup(1000);
         for (Object item : (List<?>) items.getValue()) {
            c.startMovableGroup(1001, item);
            seen.put((String) item, remember(c, () -> new Object()));
            ViewNodes.emit(c, TextView::new, v -> {
               ((TextView) v).setText((String) item);
               views.put((String) item, (TextView) v);
            }, null);
            c.endGroup();
         }
         c.endRestartGroup();
         return null;
      });
      Map<String, Object> first = new HashMap<>(seen);
      Map<String, TextView> firstViews = new HashMap<>(views);
      items.setValue(Arrays.asList("a", "b", "c"));
      Ui.idle();
      assertSame(first.get("b"), seen.get("b"));
      assertSame(first.get("c"), seen.get("c"));
      assertSame(firstViews.get("b"), views.get("b"));
      assertNotNull(Ui.describe(), Ui.find("a", false));
      items.setValue(Arrays.asList("c", "b"));
      Ui.idle();
      assertSame("a moved keyed group keeps its value", first.get("c"), seen.get("c"));
      assertSame(first.get("b"), seen.get("b"));
      assertNull(Ui.describe(), Ui.find("a", false));
      View c = Ui.find("c", false);
      assertSame(firstViews.get("c"), c);
      assertEquals(0, ((android.view.ViewGroup) c.getParent()).indexOfChild(c));
   }

   @Test
   public void aNodeOfAnotherKindAtTheSamePlaceGetsItsOwnView() {
      da1 asRow = new da1(false);
      compose((composer, changed) -> {
         ak0 c = (ak0) composer;
         if (asRow.getValue() == Boolean.TRUE) {
            ViewNodes.emitGroup(c, android.widget.LinearLayout::new, null,
                  () -> ViewNodes.emit(c, TextView::new, v -> ((TextView) v).setText("in a row"), null));
         }
         ViewNodes.emit(c, TextView::new, v -> ((TextView) v).setText("label"), null);
         return null;
      });
      TextView label = (TextView) Ui.find("label", false);
      asRow.setValue(true);
      Ui.idle();
      assertTrue(Ui.describe(), Ui.find("in a row", false).getParent() instanceof android.widget.LinearLayout);
      assertSame(label, Ui.find("label", false));
      asRow.setValue(false);
      Ui.idle();
      assertNull(Ui.describe(), Ui.find("in a row", false));
      assertSame(label, Ui.find("label", false));
   }

   @Test
   public void aGroupThatLeavesForgetsItsObserversAndDisposesItsEffects() {
      da1 show = new da1(true);
      List<String> log = new ArrayList<>();
      compose((composer, changed) -> {
         ak0 c = (ak0) composer;
         log.add("pass");
         if ((Boolean) show.getValue()) {
            c.startReplaceGroup(2000);
            remember(c, () -> new Observer(log, "inner"));
            Effects.disposableEffect("k", (dj0) scope -> {
               log.add("effect");
               return (DisposableEffectResult) () -> log.add("disposed");
            }, c);
            ViewNodes.emit(c, TextView::new, v -> ((TextView) v).setText("inside"), null);
            c.endReplaceGroup();
         } else {
            c.startReplaceGroup(2001);
            c.endReplaceGroup();
         }
         remember(c, () -> new Observer(log, "outer"));
         log.add("end");
         return null;
      });
      assertEquals(Arrays.asList("pass", "end", "remembered inner", "effect", "remembered outer"), log);
      assertNotNull(Ui.find("inside", false));
      log.clear();
      show.setValue(false);
      Ui.idle();
      assertEquals(Arrays.asList("pass", "end", "disposed", "forgotten inner"), log);
      assertNull(Ui.describe(), Ui.find("inside", false));
   }

   @Test
   public void changedKeyReRunsARememberAndOtherChangesDoNot() {
      da1 key = new da1("x");
      da1 other = new da1(0);
      List<String> log = new ArrayList<>();
      List<Object> values = new ArrayList<>();
      compose((composer, changed) -> {
         ak0 c = (ak0) composer;
         other.getValue();
         boolean ch = c.changed(key.getValue());
         Object v = c.rememberedValue();
         if (ch || v == ComposerSentinels.EMPTY) {
            v = new Observer(log, "for " + key.getValue());
            c.updateRememberedValue(v);
         }
         values.add(v);
         return null;
      });
      other.setValue(1);
      Ui.idle();
      assertEquals(2, values.size());
      assertSame(values.get(0), values.get(1));
      key.setValue("y");
      Ui.idle();
      assertEquals(3, values.size());
      assertNotSame(values.get(1), values.get(2));
      assertEquals(Arrays.asList("remembered for x", "forgotten for x", "remembered for y"), log);
   }

   @Test
   public void launchedEffectRunsAfterThePassAndIsCancelledWhenItsGroupLeaves() {
      da1 show = new da1(true);
      da1 key = new da1(1);
      List<String> log = new ArrayList<>();
      List<JobBase> jobs = new ArrayList<>();
      compose((composer, changed) -> {
         ak0 c = (ak0) composer;
         log.add("pass");
         c.startReplaceGroup(show.getValue() == Boolean.TRUE ? 3000 : 3001);
         if (show.getValue() == Boolean.TRUE) {
            Effects.launchedEffect((hj0) (scope, cont) -> {
               log.add("run " + key.getValue());
               jobs.add(Jobs.jobOf(((py) cont).getContext()));
               return Jobs.delay(60_000, (py) cont);
            }, c, key.getValue());
         }
         c.endReplaceGroup();
         log.add("end");
         return null;
      });
      assertEquals(Arrays.asList("pass", "end", "run 1"), log);
      JobBase first = jobs.get(0);
      assertTrue(first.isActive());
      Recomposer.invalidate();
      Ui.idle();
      assertEquals(Arrays.asList("pass", "end", "run 1", "pass", "end"), log);
      key.setValue(2);
      Ui.idle();
      assertEquals(Arrays.asList("pass", "end", "run 1", "pass", "end", "pass", "end", "run 2"), log);
      assertTrue(first.isCancelled());
      assertTrue(jobs.get(1).isActive());
      show.setValue(false);
      Ui.idle();
      assertTrue(jobs.get(1).isCancelled());
   }
}
