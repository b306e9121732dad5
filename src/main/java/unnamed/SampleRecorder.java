/*
 * Collects Sample objects under int keys in its own IntMap; every addSample wraps the given value
 * with Curves.DEFAULT and returns the new Sample.
 */
package unnamed;

public final class SampleRecorder {
    public final IntMap samples;
    public short intervalMs = 300;

    public SampleRecorder() {
        IntMap map;
        IntMap emptyMap = IntMaps.EMPTY;
        map = new IntMap();
        this.samples = map;
    }

    public final Sample addSample(Float f, int i) {
        Sample sample = new Sample(f, Curves.DEFAULT);
        this.samples.put(i, sample);
        return sample;
    }
}
