package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
   @Test
   public void literalIdsReadTheirResources() {
      Context context = RuntimeEnvironment.getApplication();
      assertEquals("Cancel", context.getString(2131361898));
      assertEquals("Connected to x", context.getString(2131362294, "x"));
      assertEquals("3 days", context.getResources().getQuantityString(2131296266, 3, 3));
      assertEquals(context.getString(R.string.connected_toast, "x"), context.getString(unnamed.R.string.connected_toast, "x"));
   }
}
