// Stand-in for kotlin's UNINITIALIZED_VALUE sentinel (SafeLazy) and okio.ByteString
// (of(text).digest(alg).hex()); it mixes in the app's own default nickname lookup (lookup), merged into the same
// renamed class.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class NicknameLookup {
    public static final NicknameLookup UNINITIALIZED = new NicknameLookup(null);
    public static final NicknameLookup DEFAULT = new NicknameLookup(null);

    public final byte[] data;

    public NicknameLookup(byte[] data) {
        this.data = data;
    }

    /** The nickname service's answer for a single-label name: lines "host[:port]", null when it knows none (404).
     *  The code names no service address, so it is a setting (system property pocketts.nickname.url). */
    public static String lookup(String nickname) throws java.io.IOException {
        String base = System.getProperty("pocketts.nickname.url", "https://nickname.voicechat.example/api/lookup?name=");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base
                + java.net.URLEncoder.encode(nickname, "UTF-8")).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(20000);
        try {
            int code = c.getResponseCode();
            if (code == 404) return null;
            if (code != 200) throw new java.io.IOException("Nickname lookup failed: HTTP " + code);
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(Checks.readBytes(in), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }

    public static NicknameLookup of(String text) {
        return new NicknameLookup(text.getBytes(StandardCharsets.UTF_8));
    }

    public NicknameLookup digest(String algorithm) {
        try {
            return new NicknameLookup(MessageDigest.getInstance(algorithm).digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String hex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        return sb.toString();
    }
}
