package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import unnamed.CallState;
import unnamed.ClientController;

/** Taps, typed text, switches and sliders reach the app's code, and the views follow its state. */
public class UiTest extends AppTest {
   @Test
   public void tapTypeSwitchAndSliderReachTheApp() throws Exception {
      start();
      assertFalse(Ui.describe(), clickable("Connect").isEnabled());
      // typed key by key at the cursor: each edit goes to the state and back without moving the cursor
      EditText address = (EditText) Ui.find("Server address", true);
      for (char ch : "127.0.0.1".toCharArray()) {
         address.getText().insert(address.getSelectionEnd(), String.valueOf(ch));
         Ui.idle();
      }
      assertEquals("127.0.0.1", address.getText().toString());
      assertTrue(Ui.describe(), clickable("Connect").isEnabled());

      Ui.tap("New favorite");
      assertNotNull(Ui.describe(), Ui.find("Favorite name", true));
      Ui.tap("Cancel");
      assertNull(Ui.describe(), Ui.find("Favorite name", true));

      Ui.tap("Settings");
      SharedPreferences voice = activity.get().getSharedPreferences("voice", 0);
      assertTrue(Rows.switchOf("Noise suppression").isChecked());
      Ui.tap("Noise suppression");
      assertFalse(Rows.switchOf("Noise suppression").isChecked());
      assertFalse(((CallState) ClientController.state.getValue()).settings.noiseSuppression);
      assertFalse(voice.getBoolean("noiseSuppression", true));

      // 1.0 of 0..3 shows at 33; a step to 38 (1.14) is kept as 1.1 and the slider follows it to 37
      assertEquals(33, slider("Microphone volume").getProgress());
      step(slider("Microphone volume"));
      assertEquals(1.1f, ((CallState) ClientController.state.getValue()).settings.micVolume, 0.001f);
      assertEquals(1.1f, voice.getFloat("micVolume", 0), 0.001f);
      assertEquals(37, slider("Microphone volume").getProgress());

      // enabled follows the state: the level slider only works in voice activation
      assertFalse(slider("Voice activation level").isEnabled());
      Ui.tap("Voice activation");
      assertTrue(Ui.describe(), slider("Voice activation level").isEnabled());
      assertEquals("VOICE", voice.getString("activation", null));
      Ui.tap("Back");
   }

   @Test
   public void channelFormSwitchAndSliderReachTheCreatedChannel() throws Exception {
      startServer(null);
      start();
      connect("carol");
      Ui.tap("New channel");
      Ui.type("Channel name", "Music room");
      assertNull(Ui.describe(), Ui.find("Password", true));
      Ui.tap("Password protected");
      Ui.type("Password", "pw");
      step(slider("Quality"));
      assertTrue(Ui.describe(), Ui.find("Quality 7", false) != null);
      Ui.tap("Save");
      for (int i = 0; i < 100 && server.channelField("Music room", "channel_codec_quality") == null; i++) Ui.waitMs(50);
      assertEquals("7", server.channelField("Music room", "channel_codec_quality"));
      assertEquals("1", server.channelField("Music room", "channel_flag_password"));
   }

   /** The view a tap on the text reaches. */
   private static View clickable(String text) {
      View view = Ui.find(text, false);
      while (view != null && !view.isClickable()) view = (View) view.getParent();
      return view;
   }

   /** The first slider after the text that starts with label, in the top window that shows one. */
   private static SeekBar slider(String label) {
      for (int i = Ui.roots().size() - 1; i >= 0; i--) {
         SeekBar found = slider(Ui.roots().get(i), label, new boolean[1]);
         if (found != null) return found;
      }
      throw new AssertionError("no slider " + label + "\n" + Ui.describe());
   }

   private static SeekBar slider(View view, String label, boolean[] seen) {
      if (!view.isShown()) return null;
      if (seen[0] && view instanceof SeekBar) return (SeekBar) view;
      if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(label)) seen[0] = true;
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar found = slider(((ViewGroup) view).getChildAt(i), label, seen);
            if (found != null) return found;
         }
      }
      return null;
   }

   /** One step to the right, as a key press moves a slider (the user's own move). */
   private static void step(SeekBar bar) {
      bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
      Ui.idle();
   }
}
