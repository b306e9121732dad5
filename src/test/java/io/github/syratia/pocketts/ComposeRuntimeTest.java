package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ComposeView;
import unnamed.ResultLauncher;
import unnamed.SignalListener;
import unnamed.ThrowHelper;

/** The composer's rules the screens rest on, through MainActivity's screens. */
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

   // The form: typing reaches the state and the form follows it; fields keep their views and values.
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

   // MainActivity asks for the notification permission; the answer reaches the launcher's callback.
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
}
