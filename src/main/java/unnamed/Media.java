package unnamed;

import android.widget.ImageView;

import java.util.List;

/** An image (banner, avatar), the remove icon, and a channel lookup in the tree. */
public final class Media {
    public static void image(Object model, String description, Object modifier, Object contentScale, ak0 composer, int changed) {
        ViewNodes.emit(composer, ImageView::new, v -> {
            ImageView view = (ImageView) v;
            view.setContentDescription(description);
            view.setAdjustViewBounds(true);
            if (view.getTag() != model) {
                view.setTag(model);
                LoadedImageLoader.load(view, model);
            }
        }, modifier);
    }

    public static VectorIcon removeIcon() {
        return new VectorIcon("Filled.Close");
    }

    public static ChannelInfo findChannel(int id, List channels) {
        return ChannelLookup.find(id, ChannelOrdering.flatten(channels));
    }
}
