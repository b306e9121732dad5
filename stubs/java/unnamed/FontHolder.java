// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FontHolder {
    public Object executor;
    public Object lock;
    public void load(Object p0) { ((LoadCallback) p0).onFailed(new IllegalStateException("no emoji font in the stand-in")); }
}
