package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
   @Test
   public void literalIdsReadTheirStrings() {
      Context context = RuntimeEnvironment.getApplication();
      assertEquals(context.getString(R.string.s_7f0a0100), context.getString(2131362048));
   }
}
