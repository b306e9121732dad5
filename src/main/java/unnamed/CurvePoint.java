package unnamed;

import java.math.BigInteger;

// An affine point of edwards25519
public final class CurvePoint {
    public final BigInteger x;
    public final BigInteger y;

    public CurvePoint(BigInteger x, BigInteger y) {
        this.x = x;
        this.y = y;
    }
}
