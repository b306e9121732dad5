// The server's host button (tooltip text opening its http(s) URL) (written from ServerInfoLambda).
package unnamed;

import java.util.Map;

public class ButtonLambda implements Acceptor, ComposeSlot {
    public final boolean canOpenUrl;
    public final Map map;
    public final String url;
    public final Object screenState;
    public final Object action;

    public ButtonLambda(boolean canOpenUrl, Map map, String url, Object screenState, Object action) {
        this.canOpenUrl = canOpenUrl;
        this.map = map;
        this.url = url;
        this.screenState = screenState;
        this.action = action;
    }

    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        Object tooltip = map.get("virtualserver_hostbutton_tooltip");
        String label = tooltip == null || String.valueOf(tooltip).trim().isEmpty() ? url : String.valueOf(tooltip).trim();
        ((ak0) composer).startReplaceGroup(-1373361996);
        if (!label.isEmpty()) {
            MaterialViews.button(composer, label, canOpenUrl, canOpenUrl ? new ServerAction((ScreenState) screenState, url, (byte) 1) : null, null);
        }
        ((ak0) composer).endGroup(false);
        return Unit.INSTANCE;
    }
}
