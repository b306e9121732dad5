package unnamed;

import android.net.Uri;

/**
 * Reads a server link (server-link scheme: host[:port] plus query values) or an invite web link
 * (an id in its path). Null when no usable address or id is found.
 */
public final class InviteParser {
    public static Invite parse(String link) {
        Uri uri;
        try {
            uri = Uri.parse(link.trim());
        } catch (Exception e) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) return null;
        if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            if (!android.text.TextUtils.equals(uri.getHost(), Uri.parse(InviteLookup.baseUrl()).getHost())) return null;
            // A path that ends with "/" has no id after it (getLastPathSegment would answer the path's own name).
            String id = uri.getLastPathSegment();
            if (id == null || id.isEmpty() || uri.getPath().endsWith("/")) return null;
            return new Invite(id, "", "", "", "", "", "");
        }
        String host = uri.getHost();
        if (host == null || host.isEmpty()) return null;
        String address = uri.getPort() > 0 ? host + ":" + uri.getPort() : host;
        String port = query(uri, "port");
        if (uri.getPort() <= 0 && !port.isEmpty()) address = host + ":" + port;
        return new Invite("", address, query(uri, "nickname"), query(uri, "password"), query(uri, "channel"),
                query(uri, "channelpassword"), query(uri, "token"));
    }

    static String query(Uri uri, String name) {
        try {
            String value = uri.getQueryParameter(name);
            return value == null ? "" : value;
        } catch (UnsupportedOperationException e) {
            return "";
        }
    }
}
