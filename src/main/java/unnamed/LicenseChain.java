package unnamed;

import java.util.Arrays;

/*
 * The server's license data of initivexpand2. [CHOICE] (voice-server.md 2.3): l carries the
 * server's 32-byte encoded curve point at its end, and deriveKey returns it.
 */
public abstract class LicenseChain {
    public static byte[] parse(byte[] data) {
        if (data.length < 32) throw new IllegalArgumentException("license too short");
        return Arrays.copyOfRange(data, data.length - 32, data.length);
    }

    public static byte[] deriveKey(byte[] chain) {
        return chain;
    }
}
