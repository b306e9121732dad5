/*
 * Byte-level helpers for AES encryption in ECB and CTR modes, an AES-CMAC built from them, SHA-1
 * hashing with a Base64 variant, and XOR utilities. cmac derives its two subkeys by running
 * encryptBlock on a zero block and then doubleBlock, chains the blocks through xorBytes and
 * encryptBlock, and pads the final block. Checked exceptions from the JCA calls are rethrown
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtil {

    /**
     * All-zero 16-byte input whose encryption gives the base for the CMAC subkeys.
     */
    public static final byte[] ZERO_BLOCK = new byte[16];
    public static final byte[] INIT_BYTES = "TS3INIT1".getBytes(Charsets.PROTOCOL);
    public static final byte[] PATH_PART_ONE = "c:\\windows\\syste".getBytes(Charsets.PROTOCOL);
    public static final byte[] PATH_PART_TWO = "m\\firewall32.cpl".getBytes(Charsets.PROTOCOL);

    public static byte[] encryptBlock(byte[] key, byte[] data) {
        Object ret;
        try {
            Object cipher = Cipher.getInstance("AES/ECB/NoPadding");
            ((Cipher) cipher).init(1, new SecretKeySpec(key, "AES"));
            ret = ((Cipher) cipher).doFinal(data);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        ret.getClass();
        return (byte[]) ret;
    }

    public static byte[] encryptCtr(byte[] key, byte[] iv, byte[] data) {
        Object ret;
        try {
            // Empty input returns a new empty array without creating a cipher.
            if (data.length == 0) {
                return new byte[0];
            }
            try {
                Object cipher = Cipher.getInstance("AES/CTR/NoPadding");
                ((Cipher) cipher).init(1, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                ret = ((Cipher) cipher).doFinal(data);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
            ret.getClass();
            return (byte[]) ret;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    // Doubles a 128-bit block in GF(2^128) for CMAC subkey derivation
    public static byte[] doubleBlock(byte[] value) {
        int pad = 0;
        byte[] out = new byte[16];
        for (int i = 15; -1 < i; i--) {
            // Masking with 0xFF keeps a negative byte from sign-extending; working from index 15
            // down, each byte's top bit carries into the byte before it.
            int temp = value[i] & 0xFF;
            out[i] = (byte) (pad | (temp << 1));
            pad = (temp >> 7) & 1;
        }
        if (pad != 0) {
            // When the top bit of byte 0 was set, the shifted-out bit is reduced by XOR with 0x87
            // into the last byte.
            out[15] = (byte) (out[15] ^ (byte) 0x87);
        }
        return out;
    }

    public static String sha1Base64(String text) {
        text.getClass();
        if (text.length() == 0) {
            // Empty input returns an empty string rather than the encoding of a hash of empty
            // input.
            return "";
        }
        Base64.Encoder encoder = Base64.getEncoder();
        Charset charset = Charsets.TEXT;
        byte[] textBytes = text.getBytes(charset);
        textBytes.getClass();
        String result = encoder.encodeToString(sha1(textBytes));
        result.getClass();
        return result;
    }

    // AES-CMAC over the data prefixed with a 16-byte header whose last byte is the type
    public static byte[] cmac(byte[] key, byte[] data, int type) {
        int blockCount;
        int dataLen = data.length;
        
        byte[] message = new byte[16 + dataLen];
        message[15] = (byte) type;
        ByteUtil.copyInto(data, message, 16, 0, 0, 12);

        key.getClass();
        // K1 is the doubled encryption of the zero block, and K2 is K1 doubled once more.
        byte[] k1 = doubleBlock(encryptBlock(key, ZERO_BLOCK));
        byte[] k2 = doubleBlock(k1);

        if (message.length == 0) {
            blockCount = 1;
        } else {
            int fullBlocks = message.length / 16;
            int remainder = message.length % 16;
            // Ceiling division: a 21-byte message gives 2 blocks and a 32-byte message gives 2.
            blockCount = (remainder > 0) ? (fullBlocks + 1) : fullBlocks;
        }

        // Chooses the final-block handling: a 32-byte message is complete and its last block is
        // XORed with K1, while a 21-byte message is not.
        boolean isCompleteBlock = message.length > 0 && message.length % 16 == 0;

        byte[] msgBlock = new byte[16];
        
        // CBC chaining over every block but the last, starting from a zero block.
        for (int i = 0; i < blockCount - 1; i++) {
            byte[] chunk = ByteUtil.copyOfRange(message, i << 4, (i + 1) << 4);
            msgBlock = encryptBlock(key, xorBytes(msgBlock, chunk));
        }
        
        byte[] tweakedKey;
        if (isCompleteBlock) {
            byte[] lastChunk = ByteUtil.copyOfRange(message, (blockCount - 1) << 4, message.length);
            tweakedKey = xorBytes(lastChunk, k1);
        } else {
            byte[] paddedBlock = new byte[16];
            byte[] lastChunk = ByteUtil.copyOfRange(message, (blockCount - 1) << 4, message.length);
            ByteUtil.copyInto(lastChunk, paddedBlock, 0, 0, 0, 14);
            // For 5 data bytes the message is 21 bytes, the last chunk is 5 bytes, and 0x80 goes
            // at index 5 before XOR with K2.
            paddedBlock[lastChunk.length] = -128;
            tweakedKey = xorBytes(paddedBlock, k2);
        }

        byte[] finalMixedKey = xorBytes(msgBlock, tweakedKey);
        return encryptBlock(key, finalMixedKey);
    }

    public static byte[] sha1(byte[] source) {
        Object ret;
        try {
            Object digest = MessageDigest.getInstance("SHA-1");
            ret = ((MessageDigest) digest).digest(source);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        ret.getClass();
        return (byte[]) ret;
    }

    public static byte[] xorBytes(byte[] a, byte[] b) {
        // The result is cut to the shorter input; every XOR in cmac uses two 16-byte arrays, so
        // nothing is lost there.
        int len = Math.min(a.length, b.length);
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (a[i] ^ b[i]);
        }
        return result;
    }

    /**
     * Modifies target in place; it throws ArrayIndexOutOfBoundsException if startIndex plus length
     * passes the end of target or length exceeds source.
     */
    public static void xorInto(byte[] target, byte[] source, int startIndex, int length) {
        source.getClass();
        for (int i = 0; i < length; i++) {
            target[startIndex + i] = (byte) (target[startIndex + i] ^ source[i]);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
