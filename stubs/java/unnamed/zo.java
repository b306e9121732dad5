// Stand-in for a lazy-list item content lambda under a renamed name: the item's text as a TextView.
package unnamed;

import android.widget.TextView;
import java.util.List;

public class zo {
    final List list;
    final Object settings;
    final dj0 onJumpToBottom, onNavigate, onLoadMore;

    public zo(List list, rm2 settings, dj0 onJumpToBottom, dj0 onNavigate, dj0 onLoadMore) {
        this.list = list;
        this.settings = settings;
        this.onJumpToBottom = onJumpToBottom;
        this.onNavigate = onNavigate;
        this.onLoadMore = onLoadMore;
    }

    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = list.get((Integer) index);
        ViewNodes.emit(composer, TextView::new, v -> ((TextView) v).setText(String.valueOf(item)), null);
        return mo2.a;
    }
}
