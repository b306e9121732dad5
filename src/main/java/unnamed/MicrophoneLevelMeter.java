package unnamed;

import java.util.Arrays;

/**
 * Loudness and silence statistics of the microphone blocks, summed up in a
 * report once 1500 blocks are counted.
 */
public final class MicrophoneLevelMeter
{
  public int sampleCount;
  public int peakAmplitude;
  public int silentSamples;
  public int voiceSamples;

  /** Returns the report once 1500 blocks are counted, or null before that */
  public final String
  sampleLevels(short[] samples, boolean voiced) {
    int peak = 0;
    for (var n : samples) {
      // Math.abs on a short widens to int, so -32768 gives 32768 without overflow.
      var amplitude = Math.abs(n);
      if (amplitude > peak)
        peak = amplitude;
    }

    final var maxSampleCount = 1500;

    int loudest = peakAmplitude;
    if (peak > loudest) {
      peakAmplitude = peak;
      loudest = peak;
    }
    // Counts blocks, not samples, whose every sample is zero.
    if (peak == 0)
      ++silentSamples;
    if (voiced)
      ++voiceSamples;
    if (++sampleCount < maxSampleCount)
      return null;

    // 20·log10(peak/32768), rounded. A peak of 16384 gives -6 dBFS and 32768 gives 0. A peak of 0
    // reads "silent" instead of minus infinity.
    var level = loudest == 0 ? "silent"
            : String.format("%d dBFS",
            Arrays.copyOf(new Object[]{Integer.valueOf(MathUtils.roundToInt(Math.log10(loudest / 32768.0) * 20.0))}, 1));
    // Each block counts as 20 ms: 1500 blocks make the fixed 30 s, and 750 voiced blocks show as
    // 15 s. sampleCount is 1500 here, never zero.
    var
    message = String.format("Microphone in %d s: loudest %s, digital silence %d %%, voice"
            + " sent %d s", Arrays.copyOf(new Object[]{Integer.valueOf(30), level,
            Integer.valueOf(silentSamples * 100 / sampleCount),
            Integer.valueOf(voiceSamples * 20 / 1000)}, 4));

    // All counters restart together, so each report covers exactly 1500 blocks.
    sampleCount = peakAmplitude = silentSamples = voiceSamples = 0;
    return message;
  }
}
