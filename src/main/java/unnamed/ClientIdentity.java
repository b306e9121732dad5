package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.util.Base64;

/**
 * A client identity: a P-256 private key and the counter whose hash with the public key gives the
 * security level (the number of zero bits at the start of SHA-1(publicKeyText + counter)).
 */
public final class ClientIdentity implements IdentityCodec {
    /** Key of the identity export format's obfuscation (first 100 bytes). */
    public static final byte[] identityKey = ("b9dfaa7bee6ac57ac7b65f1094a1c155e747327bc2fe5d51c512023fe54a2802"
            + "01004e90ad1daaae1075d53b7d571c30e063b5a62a4a017bb394833aa0983e6e").getBytes(StandardCharsets.US_ASCII);

    private static final BigInteger P = new BigInteger("ffffffff00000001000000000000000000000000ffffffffffffffffffffffff", 16);
    private static final BigInteger A = P.subtract(BigInteger.valueOf(3));
    private static final ECPoint G = new ECPoint(
            new BigInteger("6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296", 16),
            new BigInteger("4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5", 16));

    public final BigInteger secret;
    public final long counter;
    public final ECPoint publicPoint;
    /** The private key as a java.security key, made when first asked for. */
    public final LazyValue privateKey;
    /** The counter as clientinit sends it (client_key_offset). */
    public final Long keyOffset;
    /** The hardware id clientinit sends: fixed per key, so the server sees the same device. */
    public final String hwid;
    private int level = -1;

    public ClientIdentity(BigInteger secret, long counter) {
        this.secret = secret;
        this.counter = counter;
        this.publicPoint = multiply(G, secret);
        this.keyOffset = counter;
        this.hwid = hwidOf(publicPoint);
        this.privateKey = new SafeLazy(new Action() {
            @Override
            public Object invoke() {
                try {
                    java.security.AlgorithmParameters parameters = java.security.AlgorithmParameters.getInstance("EC");
                    parameters.init(new java.security.spec.ECGenParameterSpec("secp256r1"));
                    ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
                    return (PrivateKey) KeyFactory.getInstance("EC").generatePrivate(new ECPrivateKeySpec(secret, spec));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** The same key raised to at least level (counter search); the remaining arguments are the Kotlin defaults. */
    public static ClientIdentity withLevel(ClientIdentity identity, int level, SecurityLevelFilter filter, int threads, int mask) {
        return identity.deriveIdentity(level, filter, threads < 1 ? 1 : threads, null);
    }

    public final String publicKeyText() {
        return ConnectionOptions.publicKeyText(publicPoint);
    }

    /** The security level of this counter. */
    public final synchronized int level() {
        if (level < 0) {
            level = levelOf(publicKeyText(), counter);
        }
        return level;
    }

    /** The security level, boxed (what the level dialog remembers). */
    public final Integer getSecret() {
        return level();
    }

    private static String hwidOf(ECPoint point) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(point.getAffineX().toByteArray());
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                text.append(String.format("%02x", hash[i] & 255));
            }
            return text + "," + text;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public final int securityLevel() {
        return level();
    }

    static int levelOf(String publicKeyText, long counter) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest((publicKeyText + counter).getBytes(StandardCharsets.US_ASCII));
            int count = 0;
            for (byte b : hash) {
                int value = b & 255;
                if (value == 0) {
                    count += 8;
                    continue;
                }
                return count + Integer.numberOfTrailingZeros(value);
            }
            return count;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Searches counters above this one for a level of at least target, on threads threads,
     * until found or, for a raise that reports progress (the level dialog's), SecurityConfig.stopped
     * is set; returns the best identity found.
     */
    public final ClientIdentity deriveIdentity(int target, SecurityLevelFilter filter, int threads, SecurityLevelTask progress) {
        String text = publicKeyText();
        long[] best = {counter, level()};
        java.util.concurrent.atomic.AtomicLong next = new java.util.concurrent.atomic.AtomicLong(counter + 1);
        Thread[] workers = new Thread[Math.max(1, threads)];
        for (int t = 0; t < workers.length; t++) {
            workers[t] = new Thread(() -> {
                while (progress == null || !SecurityConfig.stopped) {
                    synchronized (best) {
                        if (best[1] >= target) {
                            return;
                        }
                    }
                    long c = next.getAndIncrement();
                    int l = levelOf(text, c);
                    synchronized (best) {
                        if (l > best[1]) {
                            best[0] = c;
                            best[1] = l;
                        }
                    }
                }
            }, "security-level");
            workers[t].start();
        }
        for (Thread worker : workers) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return best[0] == counter ? this : new ClientIdentity(secret, best[0]);
    }

    /**
     * The export text "counterV" + Base64 of the obfuscated key data, the format
     * AppHelpers.parseIdentity reads.
     */
    public final String encode() {
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(3);
        body.write(2);
        body.write(7);
        body.write(0x80);
        derInteger(body, BigInteger.valueOf(32));
        derInteger(body, publicPoint.getAffineX());
        derInteger(body, publicPoint.getAffineY());
        derInteger(body, secret);
        java.io.ByteArrayOutputStream der = new java.io.ByteArrayOutputStream();
        der.write(0x30);
        derLength(der, body.size());
        der.writeBytes(body.toByteArray());
        byte[] data = Base64.getEncoder().encodeToString(der.toByteArray()).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < Math.min(100, data.length); i++) {
            data[i] ^= identityKey[i];
        }
        int end = data.length;
        for (int i = 20; i < data.length; i++) {
            if (data[i] == 0) {
                end = i;
                break;
            }
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(java.util.Arrays.copyOfRange(data, 20, end));
            for (int i = 0; i < 20; i++) {
                data[i] ^= hash[i];
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return counter + "V" + Base64.getEncoder().encodeToString(data);
    }

    /** An identity file: [Identity] with id, the identity text and the nickname. */
    @Override
    public final String encode(String nickname) {
        return "[Identity]\nid=PocketTS\nidentity=\"" + encode() + "\"\nnickname=" + nickname + "\n";
    }

    public final String encoded() {
        return encode();
    }

    private static void derInteger(java.io.ByteArrayOutputStream out, BigInteger value) {
        byte[] bytes = value.toByteArray();
        out.write(2);
        derLength(out, bytes.length);
        out.writeBytes(bytes);
    }

    private static void derLength(java.io.ByteArrayOutputStream out, int length) {
        if (length < 128) {
            out.write(length);
        } else {
            out.write(0x81);
            out.write(length);
        }
    }

    // Affine point arithmetic on P-256, enough to derive the public point once per identity.
    private static ECPoint add(ECPoint p, ECPoint q) {
        if (p == ECPoint.POINT_INFINITY) {
            return q;
        }
        if (q == ECPoint.POINT_INFINITY) {
            return p;
        }
        BigInteger lambda;
        if (p.getAffineX().equals(q.getAffineX())) {
            if (!p.getAffineY().equals(q.getAffineY()) || p.getAffineY().signum() == 0) {
                return ECPoint.POINT_INFINITY;
            }
            BigInteger x = p.getAffineX();
            lambda = x.multiply(x).multiply(BigInteger.valueOf(3)).add(A).multiply(p.getAffineY().shiftLeft(1).modInverse(P)).mod(P);
        } else {
            lambda = q.getAffineY().subtract(p.getAffineY()).multiply(q.getAffineX().subtract(p.getAffineX()).modInverse(P)).mod(P);
        }
        BigInteger x = lambda.multiply(lambda).subtract(p.getAffineX()).subtract(q.getAffineX()).mod(P);
        BigInteger y = lambda.multiply(p.getAffineX().subtract(x)).subtract(p.getAffineY()).mod(P);
        return new ECPoint(x, y);
    }

    private static ECPoint multiply(ECPoint point, BigInteger k) {
        ECPoint result = ECPoint.POINT_INFINITY;
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            result = add(result, result);
            if (k.testBit(i)) {
                result = add(result, point);
            }
        }
        return result;
    }

}
