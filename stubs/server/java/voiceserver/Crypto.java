// Stand-in voice server for tests (not a real server): the packet crypto and the key exchange.
package voiceserver;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.KeyAgreement;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.EAXBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

final class Crypto {
    static final byte[] INIT_MAC = "TS3INIT1".getBytes(StandardCharsets.US_ASCII);
    static final byte[] DEFAULT_KEY = "c:\\windows\\syste".getBytes(StandardCharsets.US_ASCII);
    static final byte[] DEFAULT_NONCE = "m\\firewall32.cpl".getBytes(StandardCharsets.US_ASCII);
    static final ECParameterSpec P256;

    static {
        try {
            AlgorithmParameters p = AlgorithmParameters.getInstance("EC");
            p.init(new ECGenParameterSpec("secp256r1"));
            P256 = p.getParameterSpec(ECParameterSpec.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Crypto() {
    }

    static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // key and nonce of one packet: dir 0x31 client->server, 0x30 server->client
    static byte[][] keys(byte[] secret, boolean toClient, int type, long generation, int packetId) {
        if (secret == null) return new byte[][]{DEFAULT_KEY, DEFAULT_NONCE};
        ByteBuffer buf = ByteBuffer.allocate(6 + secret.length);
        buf.put((byte) (toClient ? 0x30 : 0x31)).put((byte) type).putInt((int) generation).put(secret);
        byte[] h = digest("SHA-256", buf.array());
        byte[] key = Arrays.copyOfRange(h, 0, 16);
        key[0] ^= (byte) (packetId >> 8);
        key[1] ^= (byte) packetId;
        return new byte[][]{key, Arrays.copyOfRange(h, 16, 32)};
    }

    // returns ciphertext followed by the 8-byte tag
    static byte[] seal(byte[][] keys, byte[] header, byte[] plain) {
        try {
            EAXBlockCipher c = new EAXBlockCipher(AESEngine.newInstance());
            c.init(true, new AEADParameters(new KeyParameter(keys[0]), 64, keys[1], header));
            byte[] out = new byte[c.getOutputSize(plain.length)];
            int n = c.processBytes(plain, 0, plain.length, out, 0);
            c.doFinal(out, n);
            return out;
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException(e);
        }
    }

    // ciphertext with the tag appended; null when the tag does not match
    static byte[] open(byte[][] keys, byte[] header, byte[] sealed) {
        try {
            EAXBlockCipher c = new EAXBlockCipher(AESEngine.newInstance());
            c.init(false, new AEADParameters(new KeyParameter(keys[0]), 64, keys[1], header));
            byte[] out = new byte[c.getOutputSize(sealed.length)];
            int n = c.processBytes(sealed, 0, sealed.length, out, 0);
            n += c.doFinal(out, n);
            return Arrays.copyOf(out, n);
        } catch (InvalidCipherTextException | RuntimeException e) {
            return null;
        }
    }

    static KeyPair newKeyPair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            g.initialize(new ECGenParameterSpec("secp256r1"));
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // Base64 of DER SEQUENCE { BIT STRING 0x00, INTEGER 32, INTEGER x, INTEGER y }
    static String omega(PublicKey key) {
        ECPoint w = ((ECPublicKey) key).getW();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes(new byte[]{3, 2, 7, 0});
        derInteger(body, BigInteger.valueOf(32));
        derInteger(body, w.getAffineX());
        derInteger(body, w.getAffineY());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x30);
        derLength(out, body.size());
        out.writeBytes(body.toByteArray());
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static void derInteger(ByteArrayOutputStream out, BigInteger v) {
        byte[] b = v.toByteArray();
        out.write(2);
        derLength(out, b.length);
        out.writeBytes(b);
    }

    private static void derLength(ByteArrayOutputStream out, int n) {
        if (n < 128) {
            out.write(n);
        } else {
            out.write(0x81);
            out.write(n);
        }
    }

    static PublicKey parseOmega(String omega) throws Exception {
        ASN1Sequence seq = ASN1Sequence.getInstance(Base64.getDecoder().decode(omega));
        BigInteger x = ASN1Integer.getInstance(seq.getObjectAt(2)).getValue();
        BigInteger y = ASN1Integer.getInstance(seq.getObjectAt(3)).getValue();
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), P256));
    }

    // 32 bytes of ECDH, as the client cuts or pads them
    static byte[] ecdh(KeyPair own, PublicKey peer) throws Exception {
        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
        ka.init(own.getPrivate());
        ka.doPhase(peer, true);
        byte[] raw = ka.generateSecret();
        if (raw.length == 32) return raw;
        if (raw.length > 32) return Arrays.copyOfRange(raw, raw.length - 32, raw.length);
        byte[] out = new byte[32];
        System.arraycopy(raw, 0, out, 32 - raw.length, raw.length);
        return out;
    }

    // the client's unique id: Base64(SHA-1(omega text))
    static String uid(String omega) {
        return Base64.getEncoder().encodeToString(digest("SHA-1", omega.getBytes(StandardCharsets.US_ASCII)));
    }

    // the hash form the client checks: ^[a-p]{32,128}$
    static String uidHash(String uid) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest("SHA-1", uid.getBytes(StandardCharsets.UTF_8))) {
            sb.append((char) ('a' + ((b >> 4) & 15))).append((char) ('a' + (b & 15)));
        }
        return sb.toString();
    }

    static String passwordHash(String plain) {
        return plain.isEmpty() ? "" : Base64.getEncoder().encodeToString(digest("SHA-1", plain.getBytes(StandardCharsets.UTF_8)));
    }
}
