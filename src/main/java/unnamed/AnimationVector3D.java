/*
 * Holds a mutable three-component float vector that callers read and write by index 0 to 2. It
 * also provides componentwise equality, hashing and a readable text form over v1, v2 and v3.
 */
package unnamed;

/**
 * Three dimensional vector type holding three [Float] values to be animated
 *
 * @constructor Returned [AnimationVector] holds three [Float] values
 */
public final class AnimationVector3D extends AnimationVector {

    public float v1, v2, v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        super();
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float getComponent(int index) {
        // An index outside 0..2 reads as 0f instead of throwing, so a loop up to getSize() sees
        // exactly v1, v2, v3, and index 5 simply yields 0f.
        switch (index) {
            case 0:
                return v1;
            case 1:
                return v2;
            case 2:
                return v3;
            default:
                return 0f;
        }
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector zero() {
        // Builds a fresh instance rather than clearing this one, so the caller can mutate the
        // result without touching the receiver.
        return new AnimationVector3D(0f, 0f, 0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0f;
        this.v2 = 0f;
        this.v3 = 0f;
    }

    @Override
    public final void setComponent(float value, int index) {
        // Out-of-range indexes are ignored without error, matching the tolerant reads in
        // getComponent.
        switch (index) {
            case 0:
                v1 = value;
                break;
            case 1:
                v2 = value;
                break;
            case 2:
                v3 = value;
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D otherAnimationVector3D = (AnimationVector3D) other;
            return (otherAnimationVector3D.v1 == this.v1)
                    && (otherAnimationVector3D.v2 == this.v2)
                    && (otherAnimationVector3D.v3 == this.v3);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three component hashes in v1, v2, v3 order with the usual 31 multiplier.
        int result = Float.hashCode(v1);
        result = 31 * result + Float.hashCode(v2);
        result = 31 * result + Float.hashCode(v3);
        return result;
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }
}
