package unnamed;

import java.util.List;

/** The poke banners: one per poke, each with its dismiss. */
public final class PokeViews {
    public static void pokeQueue(List pokes, ChangeListener onDismiss, Object modifier, ak0 composer, int changed) {
        composer.startGroup(-96457);
        AppViews.column(composer, modifier, () -> {
            for (Object item : pokes) {
                Poke poke = (Poke) item;
                composer.startGroup((int) poke.id);
                AppViews.row(composer, null, () -> {
                    String text = CollectionUtils.joinToString(BbCode.parse(poke.text), "", null, null, new SpanText((byte) 21), 30);
                    AppViews.text(composer, AppViews.string(composer, R.string.poked_by, poke.senderName) + (text.isEmpty() ? "" : ": " + text), null, 14, false);
                    AppViews.button(composer, AppViews.string(composer, R.string.dismiss), true, null, () -> onDismiss.invoke(poke.id));
                });
                composer.endGroup();
            }
        });
        composer.endGroup();
    }
}
