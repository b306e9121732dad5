package unnamed;

/**
 * One note of a generated event tone: it starts offsetMs into the tone, lasts durationMs, glides
 * from startHz to endHz and decays exponentially. The last constructor argument is the mask of the
 * arguments left at their defaults: bit 2 endHz (= startHz), bit 4 amplitude, bit 5 decay.
 */
public final class ToneSegment {
    public final int offsetMs;
    public final double startHz;
    public final double endHz;
    public final int durationMs;
    public final double amplitude;
    public final double decay;

    public ToneSegment(int offsetMs, double startHz, int durationMs, double amplitude, double decay, int defaults) {
        this.offsetMs = offsetMs;
        this.startHz = startHz;
        this.durationMs = durationMs;
        this.endHz = startHz;
        this.amplitude = (defaults & 16) != 0 ? 0.4 : amplitude;
        this.decay = (defaults & 32) != 0 ? 1.5 : decay;
    }
}
