// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class TextEncodings {
    public static final java.nio.charset.Charset QUERY = java.nio.charset.StandardCharsets.UTF_8;
}
