package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The public server list: loaded once per process (StartupTask 0) with the application context,
 * searched by name or address. Entries are Favorites (name, address), so connecting to one is
 * ConnectionScreen.connectFromBookmark.
 */
public final class ServerDirectory {
    public static volatile boolean started;
    public static volatile Context context;
    /** The directory's address (the code names none); the system property pocketts.directory.url, read at each load, points it elsewhere. */
    public static String url = "https://directory.voicechat.example/api/servers";
    /** The last list loaded, empty until then. */
    public static final MutableState2 servers = StateFlowKt2.mutableStateFlow(Collections.emptyList());

    private ServerDirectory() {
    }

    /** GETs the list: a JSON array of {"name", "address"}; entries without an address are left out. */
    public static List load() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("pocketts.directory.url", url)).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("the server list answered " + code);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0 && out.size() < (1 << 20); ) {
                    out.write(buffer, 0, n);
                }
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                String address = o.optString("address").trim();
                if (!address.isEmpty()) {
                    list.add(new Favorite(address, o.optString("name", address), "", "", false, null, "", "", 0, "", ""));
                }
            }
            servers.setValue(list);
            ChatLog.log("Server list: " + list.size() + " servers", true);
            return list;
        } catch (org.json.JSONException e) {
            throw new IOException("the server list can't be read: " + e.getMessage());
        } finally {
            connection.disconnect();
        }
    }

    /** The servers whose name or address contains the text (all for a blank text); loads the list when none is loaded. */
    public static List search(String text) throws IOException {
        List all = (List) servers.getValue();
        if (all.isEmpty()) {
            all = load();
        }
        String needle = text.trim().toLowerCase(Locale.ROOT);
        ArrayList found = new ArrayList();
        for (Object o : all) {
            Favorite f = (Favorite) o;
            if (f.name.toLowerCase(Locale.ROOT).contains(needle) || f.address.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(f);
            }
        }
        return found;
    }
}
