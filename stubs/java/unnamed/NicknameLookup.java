// Stand-in for merged library pieces: kotlin's UNINITIALIZED_VALUE sentinel (SafeLazy), the default
// nickname lookup, and okio.ByteString (of(text).digest(alg).hex()).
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

    /** The nickname service's answer for a single-label name; no such service is reachable here. */
    public static String lookup(String nickname) {
        return null;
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
