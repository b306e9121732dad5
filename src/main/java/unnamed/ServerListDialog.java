package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.github.syratia.pocketts.R;

import java.io.Serializable;
import java.util.List;

/**
 * The public server list: a search over ServerDirectory (run off the main thread; its result
 * reaches the list through p2 kind 5, which keeps only the answer to the latest search); a tap on a
 * server connects to it.
 */
final class ServerListDialog {
    private ServerListDialog() {
    }

    static void show(ak0 c, ConnectFormHandler handler, da1 open) {
        Context context = AppViews.context(c);
        da1 query = AppViews.state(c, "");
        da1 pending = AppViews.state(c, null);
        da1 shown = AppViews.state(c, null);
        da1 results = AppViews.state(c, ServerDirectory.servers.getValue());
        da1 error = AppViews.state(c, null);
        AppViews.dialog(c, () -> open.setValue(Boolean.FALSE), () -> {
            AppViews.text(c, AppViews.string(c, R.string.server_list), null, 17, true);
            AppViews.row(c, null, () -> {
                AppViews.field(c, AppViews.string(c, R.string.search), (String) query.getValue(), false, true, null, query::setValue);
                AppViews.button(c, AppViews.string(c, R.string.search), true, null, () -> search((String) query.getValue(), pending, shown, results, error));
            });
            AppViews.optionalText(c, (String) error.getValue());
            AppViews.scrollColumn(c, () -> {
                for (Object o : (List) results.getValue()) {
                    Favorite server = (Favorite) o;
                    c.startMovableGroup(1701, server.address);
                    AppViews.clickableText(c, server.name + " (" + server.address + ")", null, false, () -> {
                        open.setValue(Boolean.FALSE);
                        ConnectionScreen.connectFromBookmark(context.getApplicationContext(), server);
                    });
                    c.endGroup();
                }
            });
            AppViews.button(c, AppViews.string(c, R.string.close), true, null, () -> open.setValue(Boolean.FALSE));
        });
    }

    static void search(String text, da1 pending, da1 shown, da1 results, da1 error) {
        pending.setValue(text);
        error.setValue(null);
        Handler main = new Handler(Looper.getMainLooper());
        ClientController.worker.execute(() -> {
            Serializable answer;
            try {
                answer = (Serializable) ServerDirectory.search(text);
            } catch (Exception e) {
                answer = new os1(e);
            }
            ps1 result = new ps1(answer);
            main.post(() -> new p2(text, pending, shown, results, error).f(result));
        });
    }
}
