// Stand-in for Compose UI's AndroidViewHolder (a view group holding an embedded Android view).
package unnamed;

import android.content.Context;

public class ViewHolder extends ViewWrapper {
    public ViewHolder(Context context) {
        super(context);
    }
}
