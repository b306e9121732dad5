package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.spec.ECPoint;
import java.util.Base64;

// What one connect needs: address, identity, names and passwords
public final class ConnectionOptions {
    public final String host;
    public final int port;
    public final ClientIdentity identity;
    public final String nickname;
    public final String serverPassword;
    public final String defaultChannel;
    public final String defaultChannelPassword;
    public final Params params;

    public ConnectionOptions(String host, int port, ClientIdentity identity, String nickname, String serverPassword,
                             String defaultChannel, String defaultChannelPassword) {
        this.host = host;
        this.port = port;
        this.identity = identity;
        this.nickname = nickname;
        this.serverPassword = serverPassword == null ? "" : serverPassword;
        this.defaultChannel = defaultChannel == null ? "" : defaultChannel;
        this.defaultChannelPassword = defaultChannelPassword == null ? "" : defaultChannelPassword;
        this.params = new Params(publicKeyText(identity.publicPoint));
    }

    // The handshake parameters taken from the identity
    public static final class Params {
        public final String omega;

        public Params(String omega) {
            this.omega = omega;
        }
    }

    // Base64 of DER SEQUENCE { BIT STRING 0x00, INTEGER 32, INTEGER x, INTEGER y }
    public static String publicKeyText(ECPoint point) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(3);
        body.write(2);
        body.write(7);
        body.write(0);
        derInteger(body, BigInteger.valueOf(32));
        derInteger(body, point.getAffineX());
        derInteger(body, point.getAffineY());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x30);
        derLength(out, body.size());
        out.writeBytes(body.toByteArray());
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static void derInteger(ByteArrayOutputStream out, BigInteger value) {
        byte[] bytes = value.toByteArray();
        out.write(2);
        derLength(out, bytes.length);
        out.writeBytes(bytes);
    }

    static void derLength(ByteArrayOutputStream out, int length) {
        if (length < 128) {
            out.write(length);
        } else if (length < 256) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length & 0xFF);
        }
    }
}
