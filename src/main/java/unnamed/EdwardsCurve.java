package unnamed;

import java.math.BigInteger;

// edwards25519 (-x^2 + y^2 = 1 + d x^2 y^2 over 2^255-19), affine, for the initivexpand2 handshake
public abstract class EdwardsCurve {
    public static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    public static final BigInteger D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(P)).mod(P);
    public static final BigInteger I = BigInteger.TWO.modPow(P.subtract(BigInteger.ONE).shiftRight(2), P);
    public static final CurvePoint BASE_POINT = decode(encode(BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(P)).mod(P), false));

    public static CurvePoint add(CurvePoint a, CurvePoint b) {
        BigInteger xx = a.x.multiply(b.y).add(b.x.multiply(a.y));
        BigInteger yy = a.y.multiply(b.y).add(a.x.multiply(b.x));
        BigInteger t = D.multiply(a.x).multiply(b.x).multiply(a.y).multiply(b.y).mod(P);
        BigInteger x = xx.multiply(BigInteger.ONE.add(t).modInverse(P)).mod(P);
        BigInteger y = yy.multiply(BigInteger.ONE.subtract(t).mod(P).modInverse(P)).mod(P);
        return new CurvePoint(x, y);
    }

    // scalar is little-endian
    public static CurvePoint multiply(byte[] scalar, CurvePoint point) {
        byte[] be = new byte[scalar.length + 1];
        for (int i = 0; i < scalar.length; i++) be[scalar.length - i] = scalar[i];
        BigInteger k = new BigInteger(be);
        CurvePoint result = new CurvePoint(BigInteger.ZERO, BigInteger.ONE);
        CurvePoint addend = point;
        for (int i = 0; i < k.bitLength(); i++) {
            if (k.testBit(i)) result = add(result, addend);
            addend = add(addend, addend);
        }
        return result;
    }

    // y little-endian, the low bit of x in the top bit
    public static byte[] encode(BigInteger y, boolean xOdd) {
        byte[] out = new byte[32];
        byte[] be = y.toByteArray();
        for (int i = 0; i < 32 && i < be.length; i++) out[i] = be[be.length - 1 - i];
        if (xOdd) out[31] |= (byte) 0x80;
        return out;
    }

    public static CurvePoint decode(byte[] bytes) {
        byte[] be = new byte[33];
        for (int i = 0; i < 32; i++) be[32 - i] = bytes[i];
        be[1] &= 0x7F;
        boolean odd = (bytes[31] & 0x80) != 0;
        BigInteger y = new BigInteger(be).mod(P);
        BigInteger y2 = y.multiply(y);
        BigInteger xx = y2.subtract(BigInteger.ONE).multiply(D.multiply(y2).add(BigInteger.ONE).modInverse(P)).mod(P);
        BigInteger x = xx.modPow(P.add(BigInteger.valueOf(3)).shiftRight(3), P);
        if (!x.multiply(x).subtract(xx).mod(P).equals(BigInteger.ZERO)) x = x.multiply(I).mod(P);
        if (x.testBit(0) != odd) x = P.subtract(x).mod(P);
        return new CurvePoint(x, y);
    }
}
