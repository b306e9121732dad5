package unnamed;

/** A decoded sound: interleaved 16-bit samples. */
public final class SoundAsset {
    public final short[] samples;
    public final int sampleRate;
    public final int channels;

    public SoundAsset(short[] samples, int sampleRate, int channels) {
        this.samples = samples;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }
}
