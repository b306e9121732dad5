/*
 * Returns a dimension as a float, resolved against a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    float getDimension(Context context);
}
