package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Looks an invite id up over HTTP and answers the server's address, nickname, passwords and
 * token; null when the invite has expired or does not exist (404).
 */
public final class InviteLookup {
    /** The lookup service; the system property pocketts.invite.url points it elsewhere (tests use this machine). */
    public static String baseUrl() {
        return System.getProperty("pocketts.invite.url", "https://invite.voicechat.example/api/invite/");
    }

    public static Invite lookup(Invite invite) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + Uri2.encode(invite.id)).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        try {
            int code = connection.getResponseCode();
            if (code == 404) return null;
            if (code / 100 != 2) throw new java.io.IOException("the address answered " + code);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0 && out.size() < 65536) out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            return new Invite(invite.id, json.optString("address"), json.optString("nickname"), json.optString("password"),
                    json.optString("channel"), json.optString("channelPassword"), json.optString("token"));
        } finally {
            connection.disconnect();
        }
    }

    static final class Uri2 {
        static String encode(String s) {
            return android.net.Uri.encode(s);
        }
    }
}
