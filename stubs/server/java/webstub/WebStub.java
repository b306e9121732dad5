// Stand-in for the web services the app asks over HTTP (server list, invite lookup, update check,
// nickname lookup), answering in the formats the app's clients parse. Listens on 127.0.0.1.
package webstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET /servers: JSON array of {"name","address"} (ServerDirectory); GET /invite/ID: JSON {"address",
 * "nickname","password","channel","channelPassword","token"} or 404 (InviteLookup); GET /update: JSON
 * {"version","url"} (UpdateCheckTask); GET /nickname?name=N: "host[:port]" lines or 404 (NicknameLookup).
 * Run: java webstub.WebStub PORT [VOICE_ADDRESS]; the app is pointed at it by the system properties
 * printed at start.
 */
public final class WebStub {
    public final Map<String, String> servers = new LinkedHashMap<>();
    public final Map<String, String> invites = new ConcurrentHashMap<>();
    public final Map<String, String> nicknames = new ConcurrentHashMap<>();
    public volatile String updateVersion = "9.9.9";
    public volatile String updateUrl = "https://downloads.example/releases/9.9.9";
    private final HttpServer http;

    private WebStub(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on the port (0: any free one), with the voice server stand-in listed as "Stand-in server". */
    public static WebStub start(int port, String voiceAddress) throws IOException {
        WebStub stub = new WebStub(port);
        stub.servers.put("Stand-in server", voiceAddress);
        stub.http.start();
        return stub;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The system properties that point the app at this stub. */
    public String properties() {
        String base = "http://127.0.0.1:" + port();
        return "-Dpocketts.directory.url=" + base + "/servers -Dpocketts.invite.url=" + base + "/invite/"
                + " -Dpocketts.update.url=" + base + "/update -Dpocketts.nickname.url=" + base + "/nickname?name=";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        String body = null;
        String type = "application/json";
        if (path.equals("/servers")) {
            StringBuilder sb = new StringBuilder("[");
            synchronized (servers) {
                for (Map.Entry<String, String> e : servers.entrySet()) {
                    if (sb.length() > 1) sb.append(',');
                    sb.append("{\"name\":").append(quote(e.getKey())).append(",\"address\":").append(quote(e.getValue())).append('}');
                }
            }
            body = sb.append(']').toString();
        } else if (path.startsWith("/invite/")) {
            body = invites.get(path.substring("/invite/".length()));
        } else if (path.equals("/update")) {
            body = "{\"version\":" + quote(updateVersion) + ",\"url\":" + quote(updateUrl) + "}";
        } else if (path.equals("/nickname") && query != null && query.startsWith("name=")) {
            body = nicknames.get(URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8).toLowerCase());
            type = "text/plain";
        }
        System.out.println("[web] " + ex.getRequestMethod() + " " + ex.getRequestURI() + (body == null ? " -> 404" : ""));
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An invite as the lookup answers it. */
    public void addInvite(String id, String address, String nickname, String password, String channel, String channelPassword, String token) {
        invites.put(id, "{\"address\":" + quote(address) + ",\"nickname\":" + quote(nickname) + ",\"password\":" + quote(password)
                + ",\"channel\":" + quote(channel) + ",\"channelPassword\":" + quote(channelPassword) + ",\"token\":" + quote(token) + "}");
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 32) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        WebStub stub = start(port, args.length > 1 ? args[1] : "127.0.0.1:9987");
        stub.addInvite("demo", args.length > 1 ? args[1] : "127.0.0.1:9987", "", "", "", "", "");
        stub.nicknames.put("standin", args.length > 1 ? args[1] : "127.0.0.1:9987");
        System.out.println("web stand-in on 127.0.0.1:" + stub.port() + "; app properties: " + stub.properties());
    }
}
