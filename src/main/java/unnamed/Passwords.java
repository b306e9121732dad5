package unnamed;

/** Hashes a channel password the way the server expects it. */
public final class Passwords {
    public static String hash(String text) {
        return CryptoUtil.sha1Base64(text);
    }
}
