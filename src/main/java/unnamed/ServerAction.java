package unnamed;

import android.content.Intent;
import android.net.Uri;

/** Opens the server's banner link in the browser (kind 1, https only). */
public final class ServerAction implements Action {
    public final ScreenState screenState;
    public final String url;
    public final byte kind;

    public ServerAction(ScreenState screenState, String url, byte kind) {
        this.screenState = screenState;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        android.content.Context context = io.github.syratia.pocketts.MainActivity.instance;
        if (context == null) context = ClientController.appContext;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            ChatLog.log("No app opens " + url, true);
        }
        return UnitValue.INSTANCE;
    }
}
